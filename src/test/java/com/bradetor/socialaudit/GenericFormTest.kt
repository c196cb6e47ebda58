/*
 * Drives the generic form list and form screens through their real views under Robolectric, then
 * checks what they show and what the Room database holds. syncedList hosts GenericFormListFragment
 * alone in a bare AppCompatActivity and waits for its sync. openFromList taps a row and builds
 * GenricFormActivity from the intent that tap started, so it must run before anything touches
 * formScreen. Answers are given by clicking and typing into the bound rows that row() finds.
 * Stored drafts are read back with raw SQL through the database's open helper, while Snackbars and
 * dialogs are found by running the main looper's clock and through ShadowDialog.
 */
package com.bradetor.socialaudit

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.Filter
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bradetor.socialaudit.dashboard.ui.beneficiarylist.ui.GenericFormListFragment
import com.bradetor.socialaudit.dashboard.ui.beneficiarylist.ui.GenericFormListViewModel
import com.bradetor.socialaudit.database.AppDatabase
import com.bradetor.socialaudit.databinding.GenericFormFieldViewItemBinding
import com.bradetor.socialaudit.genericForm.GenericForm
import com.bradetor.socialaudit.genericForm.GenericFormFieldViewAdapter
import com.bradetor.socialaudit.genericForm.GenericFormFields
import com.bradetor.socialaudit.genericForm.GenricFormActivity
import com.bradetor.socialaudit.searchableSpinner.SearcableSpinnerAdapter
import com.bradetor.socialaudit.searchableSpinner.SearchableSpinnerItemClickListener
import com.desmond.squarecamera.CameraActivity
import java.io.File
import java.time.Duration
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * row() casts the result of findViewHolderForAdapterPosition, which has no holder for a row that
 * is not laid out, so the very tall screen in the qualifier lets rows far down a form be bound.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class GenericFormTest {
    @Before
    fun setUp() = freshApp()

    /**
     * A getter rather than a stored value, so it returns the application of the test now running;
     * files, permissions and database reads all go through it.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The generic form list hosted alone, after the sync it starts on an empty table has finished. */
    private fun syncedList(): Pair<AppCompatActivity, GenericFormListFragment> {
        // Kept in listScreen so a test can destroy this host later, as the submitting test does
        // before it syncs again.
        listScreen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val host = listScreen.get()
        val list = GenericFormListFragment()
        // commitNow attaches the fragment at once, so its binding and adapter exist before the
        // wait below reads them.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()
        // The wait ends only when the adapter holds two forms, so every caller depends on the
        // synced data holding exactly two.
        settle { list.adapter.itemCount == 2 }
        return host to list
    }

    private lateinit var listScreen: ActivityController<AppCompatActivity>
    private lateinit var formScreen: ActivityController<GenricFormActivity>

    private fun openForm(title: String): GenricFormActivity {
        signIn()
        return openFromList(title)
    }

    /** Lists the forms, taps the form's row and starts the activity that row asked for. */
    private fun openFromList(title: String): GenricFormActivity {
        val (host, list) = syncedList()
        // first throws if no row has this title, and the !! calls assume the list is loaded and
        // every item in range is present.
        val row = (0 until list.adapter.itemCount).first { list.adapter.currentList!![it]!!.formtitle == title }
        // The host's shadow records the click's intent instead of launching anything, so that
        // intent is read back below.
        list.binding.votersRecycler.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        // Granted before the form is built, so any permission checks made while it starts see
        // these as granted; a test that wants them refused denies them afterwards.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        // nextStartedActivity hands back the row's intent and removes it from the queue; the
        // controller is kept in formScreen so tests can recreate or destroy the form.
        formScreen = Robolectric.buildActivity(GenricFormActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        val form = formScreen.get()
        // The adapter may still be empty when setup returns, so this waits for rows before
        // settling the rest.
        waitFor { form.adapter.itemCount > 0 }
        settle()
        return form
    }

    private fun GenricFormActivity.row(name: String): GenericFormFieldViewItemBinding {
        // A name not in the list gives -1, which has no view holder, so the cast below fails
        // rather than handing back some other row.
        val position = adapter.currentList.indexOfFirst { it.name == name }
        return (binding.fieldRecycler.findViewHolderForAdapterPosition(position) as GenericFormFieldViewAdapter.ViewHolder).binding
    }

    /**
     * Reads the answer held by the adapter's item, not any view; a name not in the list throws.
     */
    private fun GenricFormActivity.value(name: String) = adapter.currentList.first { it.name == name }.user_input_value

    /**
     * Only direct children are searched, and the first whose text equals text exactly is cast
     * unchecked to T, so a wrong T fails only where the caller uses it.
     */
    private fun <T : View> ViewGroup.child(text: String): T =
        (0 until childCount).map { getChildAt(it) }.first { it is TextView && it.text == text } as T

    /** The text of the Snackbar showing now, once [text] shows (the clock runs on so earlier ones go). */
    private fun snackbar(activity: Activity, text: String): String {
        // Holds the last text seen, so when text never shows, the caller's assertEquals reports
        // what was showing instead.
        var shown: String? = null
        // Each step moves the main looper's clock 200 ms and looks again; runCatching keeps a
        // failed wait from ending the method, so the caller's assertion decides.
        runCatching {
            waitFor(5000) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
                shown = snackbar(activity)
                shown == text
            }
        }
        // The user reads it until it goes.
        runCatching { waitFor(5000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); snackbar(activity) == null } }
        // A Snackbar never seen becomes the string "null", which then fails the caller's
        // comparison.
        return shown.toString()
    }

    /** The dialog showing [text] (progress dialogs come and go over it while the list rebinds). */
    private fun dialogWith(text: String) =
        ShadowDialog.getShownDialogs().last { it.isShowing && visibleTexts(it.window!!.decorView).contains(text) }

    /** Answers the Ward Sabha report's date, attendance and venue, and "No" to its being held on time. */
    private fun answerTheMeetingAsLate(form: GenricFormActivity) {
        // Accepts whatever date the picker opens on, so the test never sets a date of its own.
        form.row("ws_meeting_date").dateField.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        form.row("ws_attendance").textnumberField.setText("120")
        form.row("ws_venue").textField.setText("Panchayat hall")
        // Choosing "No" is what makes ws_delay_reason visible, as the conditional-field test
        // checks.
        form.row("ws_on_time").radioGroup.child<CompoundButton>("No").performClick()
        settle()
    }

    /** Attaches minutes.pdf to the minutes field through the file picker. */
    private fun attachMinutes(form: GenricFormActivity) {
        // Written in the app's own files folder so a file Uri to it can be handed back as the
        // picker's answer.
        val minutes = File(app.filesDir, "minutes.pdf").apply { writeText("minutes") }
        form.row("ws_minutes").fileChooserBtn.performClick()
        settle()
        // The button only recorded its request; that request's intent is what receiveResult needs
        // to match the answer to it.
        val fileRequest = shadowOf(form).nextStartedActivityForResult
        shadowOf(form).receiveResult(fileRequest.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(minutes)))
        settle()
    }

    /**
     * Hands the picked picture [name] to the form: the main thread comes back before it is
     * compressed into the form's folder, which is done while the main thread does not run; then
     * the photo row holds it.
     */
    private fun compressedOffTheMainThread(form: GenricFormActivity, name: String, pick: () -> Unit) {
        // Where the form is expected to write the compressed picture; the file appearing is the
        // sign that compression has finished.
        val file = File(app.getExternalFilesDir(""), "janshakthi/KPCC/$name")
        // Every IO worker waits while the picture is handed over, so a compression on the IO
        // dispatcher cannot end before the main thread comes back, however the threads are run.
        val workers = maxOf(64, Runtime.getRuntime().availableProcessors())
        // Counts the workers as they start, so busy.await() returns only once every IO thread is
        // held at the gate.
        val busy = CountDownLatch(workers)
        val gate = CountDownLatch(1)
        repeat(workers) { CoroutineScope(Dispatchers.IO).launch { busy.countDown(); gate.await() } }
        busy.await()
        try {
            pick()
            // No IO thread is free to write the file yet, so finding it here means pick()
            // compressed on the main thread.
            assertFalse("$name is compressed on the main thread", file.isFile)
        } finally {
            // Opened even when the assertion fails, so the IO threads are freed for whatever runs
            // next.
            gate.countDown()
        }
        // Real time rather than the looper's clock, since compression runs on another thread; the
        // file is polled every 20 ms for up to 15 seconds.
        val end = System.currentTimeMillis() + 15000
        while (!file.isFile) {
            check(System.currentTimeMillis() < end) { "$name is not compressed" }
            Thread.sleep(20)
        }
        // The file can exist before the form records it, so this waits until ws_photo ends with
        // the expected folder and name.
        settle { form.value("ws_photo").endsWith("KPCC/$name") }
    }

    private fun rowCount(table: String) =
        AppDatabase.get(app).openHelper.readableDatabase.query("SELECT COUNT(*) FROM $table").use { it.moveToFirst(); it.getInt(0) }

    private fun genericForm(formId: String): Pair<Boolean, Map<String, String>> {
        val sql = AppDatabase.get(app).openHelper.readableDatabase
        // isDraft is stored as an integer, with 1 meaning draft; with no row for formId,
        // moveToFirst is false and getInt throws.
        val draft = sql.query("SELECT isDraft FROM genericforms WHERE formId = ?", arrayOf(formId)).use { it.moveToFirst(); it.getInt(0) == 1 }
        val values = sql.query("SELECT name, user_input_value FROM genericformfields WHERE formid = ?", arrayOf(formId)).use {
            // The sequence ends when the cursor runs out, and a name seen twice keeps its last
            // value in the map.
            generateSequence { if (it.moveToNext()) it.getString(0) to it.getString(1) else null }.toMap()
        }
        return draft to values
    }

    @Test
    fun syncingGenericFormsListsThemSearchesAndOpensARow() {
        signIn()
        val (host, list) = syncedList()
        val texts = visibleTexts(list.binding.votersRecycler)
        assertTrue(texts.toString(), texts.containsAll(listOf("Ward Sabha Report", "Local Body Grievance", "Status : Incomplete")))
        // Counted before the second sync so the count after it can be compared.
        val fields = rowCount("genericformfields")

        // Pull to refresh syncs again; the forms and fields already stored are not stored twice.
        pull(list.binding.swiperefresh)
        settle()
        assertEquals(2, rowCount("genericforms"))
        assertEquals(fields, rowCount("genericformfields"))
        // A form holding a field of the same name as another form's field stores it too.
        val followUp = GenericForm().apply { formId = "G3"; formfields = listOf(GenericFormFields().apply { type = "text"; name = "gr_subject" }) }
        // Run on its own thread and joined, so the insert, given a coroutine by runBlocking, has
        // ended before the database is read.
        Thread { runBlocking { GenericFormListViewModel(app).insert(followUp) } }.apply { start(); join() }
        assertEquals(setOf("gr_subject"), genericForm("G3").second.keys)

        list.binding.searchEdttxt.setText("Grievance")
        // Waits until the filter leaves the one form whose title matches "Grievance".
        settle { list.adapter.itemCount == 1 }
        assertEquals("Local Body Grievance", list.adapter.currentList!![0]!!.formtitle)

        list.binding.votersRecycler.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The click is recorded, not run; its intent names the form activity and carries the
        // chosen form, serialized, under "data".
        val started = shadowOf(host).nextStartedActivity
        assertEquals(GenricFormActivity::class.java.name, started.component!!.className)
        assertEquals("G2", (started.getSerializableExtra("data") as GenericForm).formId)
    }

    @Test
    fun aUserWithAnIncompleteProfileIsToldWhyNoFormsCome() {
        // Signed in with a number whose profile the test expects to lack a name or email.
        signIn("9876543211")
        // Hosted directly rather than through syncedList, whose wait for two forms would never end
        // here.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val list = GenericFormListFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()
        val message = "Please complete your profile (name and email) to continue"
        assertEquals(message, snackbar(host, message))
        // The empty view stays up and nothing was stored, so the refusal came before any form was
        // kept.
        assertEquals(View.VISIBLE, list.binding.emptyContainer.visibility)
        assertEquals(0, rowCount("genericforms"))
    }

    @Test
    fun aConditionalFieldShowsForItsAnswerAndOnlyThenIsRequired() {
        val form = openForm("Ward Sabha Report")
        // "Venue" shows from the start, while the delay reason stays hidden until ws_on_time is
        // answered "No".
        assertTrue(visibleTexts(form.binding.fieldRecycler).contains("Venue"))
        assertEquals(View.GONE, form.row("ws_delay_reason").textareaContainer.visibility)

        answerTheMeetingAsLate(form)
        assertEquals(View.VISIBLE, form.row("ws_delay_reason").textareaContainer.visibility)
        // The delay reason is now required, so saving stops with its message first.
        form.binding.saveBtn.performClick()
        assertEquals("Please enter Reason for the change of date", snackbar(form, "Please enter Reason for the change of date"))

        form.row("ws_delay_reason").textArea.setText("Rain")
        form.row("ws_on_time").radioGroup.child<CompoundButton>("Yes").performClick()
        settle()
        assertEquals(View.GONE, form.row("ws_delay_reason").textareaContainer.visibility)
        // Hiding the field also clears its answer, so a reason typed before "Yes" is not kept.
        assertEquals("", form.value("ws_delay_reason"))
        form.binding.saveBtn.performClick()
        // With the reason no longer needed, saving goes on to the next unanswered required field.
        assertEquals("Please select Topics discussed", snackbar(form, "Please select Topics discussed"))
    }

    /** Picks Kollam and Corporation in the grievance form's area spinners. */
    private fun chooseArea(form: GenricFormActivity) {
        // Position 1 is Kollam and position 3 is Corporation, as the area test asserts; settling
        // between them lets the district's choice be handled before the type is set.
        form.row("gr_district").districtSpinner.setSelection(1)
        settle()
        form.row("gr_lsgtype").lsgtypeSpinner.setSelection(3)
        settle()
    }

    @Test
    fun theDistrictAndLocalBodyTypeChooseTheLocalBodiesOffered() {
        val form = openForm("Local Body Grievance")
        chooseArea(form)
        val lsg = form.row("gr_lsg").lsgSpinner.adapter
        // The local bodies offered are a blank entry, then those matching both choices.
        assertEquals(listOf("", "Kollam Corporation"), (0 until lsg.count).map { lsg.getItem(it) })
        assertEquals("Kollam", form.value("gr_district"))
        assertEquals("Corporation", form.value("gr_lsgtype"))
    }

    @Test
    fun anImageComesFromTheCameraOrTheGalleryCompressedAndAFileIsAttached() {
        val form = openForm("Ward Sabha Report")
        // The camera button only records a request, so the camera activity is built by hand from
        // that intent and its result handed back.
        form.row("ws_photo").cameraBtn.performClick()
        settle()
        val cameraRequest = shadowOf(form).nextStartedActivityForResult
        val camera = Robolectric.buildActivity(CameraActivity::class.java, cameraRequest.intent).setup().get()
        // The compressed picture keeps the name the camera gave in its result Uri.
        compressedOffTheMainThread(form, shadowOf(camera).resultIntent.data!!.lastPathSegment!!) {
            shadowOf(form).receiveResult(cameraRequest.intent, shadowOf(camera).resultCode, shadowOf(camera).resultIntent)
        }
        val fromCamera = File(form.value("ws_photo"))
        assertTrue(fromCamera.toString(), fromCamera.isFile && fromCamera.parentFile!!.name == "KPCC")

        val picked = File(app.filesDir, "meeting.png")
        // An 800 by 600 PNG is written as the gallery's pick; the form is expected to store it as
        // meeting.jpg.
        picked.outputStream().use { Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        form.row("ws_photo").galleryBtn.performClick()
        settle()
        val galleryRequest = shadowOf(form).nextStartedActivityForResult
        compressedOffTheMainThread(form, "meeting.jpg") {
            shadowOf(form).receiveResult(galleryRequest.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        }
        val fromGallery = File(form.value("ws_photo"))
        // 2_097_152 bytes is 2 MiB, the most this test lets the compressed picture take.
        assertTrue(fromGallery.toString(), fromGallery.isFile && fromGallery.name.endsWith(".jpg") && fromGallery.length() <= 2_097_152)

        // Clearing the photo leaves an empty answer.
        form.row("ws_photo").imgClrBtn.performClick()
        settle()
        assertEquals("", form.value("ws_photo"))

        attachMinutes(form)
        assertEquals("minutes.pdf", form.row("ws_minutes").fileNameTxt.text.toString())
        // The stored answer is a path whose file holds the picked file's text.
        assertEquals("minutes", File(form.value("ws_minutes")).readText())

        // Tapping the file's name hands it to a viewer, which may read it.
        form.row("ws_minutes").fileNameTxt.performClick()
        // The started intent is a chooser, and EXTRA_INTENT holds the view intent whose flag and
        // Uri are checked.
        val view = shadowOf(form).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(view.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        assertEquals("minutes", app.contentResolver.openInputStream(view.data!!)!!.reader().readText())
    }

    @Test
    fun onARecentAndroidAFormRecreatedWhileTheFilePickerIsOpenAsksNoStorageAccessAndTakesTheFile() {
        val form = openForm("Ward Sabha Report")
        // Android 13 and later never grant the legacy storage permissions.
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        form.row("ws_minutes").fileChooserBtn.performClick()
        settle()
        // Taken before the screen is recreated, so the answer can later be delivered to the new
        // activity against this same request.
        val fileRequest = shadowOf(form).nextStartedActivityForResult
        // The screen turns while the picker is open.
        val again = formScreen.recreate().get()
        // recreate gives a new activity whose rows load again, so this waits for them as
        // openFromList does.
        waitFor { again.adapter.itemCount > 0 }
        settle()
        // No dialog with a grant button is up, so the denied storage permissions were not asked
        // for.
        assertFalse(ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.grant_btn) != null })
        val minutes = File(app.filesDir, "minutes.pdf").apply { writeText("minutes") }
        // The answer goes to the new instance although the old one made the request.
        shadowOf(again).receiveResult(fileRequest.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(minutes)))
        settle()
        assertEquals("minutes", File(again.value("ws_minutes")).readText())

        // Two answers given in quick succession both take effect.
        again.row("ws_on_time").radioGroup.child<CompoundButton>("No").performClick()
        again.row("ws_minutes").fileClrBtn.performClick()
        // Settled only after both clicks, so neither is handled before the other is made.
        settle()
        assertEquals(View.VISIBLE, again.row("ws_delay_reason").textareaContainer.visibility)
        assertEquals("", again.value("ws_minutes"))
    }

    @Test
    fun aSavedWardSabhaReportShowsTheAnswersItWasSavedWith() {
        val form = openForm("Ward Sabha Report")
        answerTheMeetingAsLate(form)
        form.row("ws_delay_reason").textArea.setText("Rain")
        // The district shown for that answer shows the field for its own answer.
        form.row("ws_new_district").districtSpinner.setSelection(1)
        settle()
        assertEquals(View.VISIBLE, form.row("ws_new_venue").textfieldContainer.visibility)
        // Ticks "Roads" in the topics checklist, which must survive both saves below.
        form.row("ws_topics").checkboxContainer.child<CompoundButton>("Roads").performClick()
        settle()
        attachMinutes(form)
        // Each save brings the saved rows back from the database, bound again where they were.
        repeat(2) {
            // The item held before saving; seeing a different object afterwards shows the list was
            // replaced from the database.
            val topics = form.adapter.currentList.first { it.name == "ws_topics" }
            form.binding.saveBtn.performClick()
            // Saving first asks for confirmation, and submit_btn gives it.
            dialogWith("Do you want to save this form ?").findViewById<Button>(R.id.submit_btn)!!.performClick()
            assertEquals("Saved", snackbar(form, "Saved"))
            settle { form.adapter.currentList.first { it.name == "ws_topics" } !== topics }
            // The checkbox bound from the reloaded item is still ticked; the second pass checks a
            // save made after such a rebind too.
            assertTrue(form.row("ws_topics").checkboxContainer.child<CompoundButton>("Roads").isChecked)
        }
    }

    @Test
    fun aSearchableSpinnerKeepsItsRowsUntilTheFilteredOnesAreAnnounced() {
        // The click listener does nothing, since only the filter is exercised.
        val spinner = SearcableSpinnerAdapter(arrayListOf("Kollam", "Kottayam", "Kozhikode"), object : SearchableSpinnerItemClickListener {
            override fun onItemClickListener(position: Int, item: String) {}
        })
        // As on a device, the query is filtered on a worker thread and published on the main one
        // (Robolectric's Filter does both at once on the caller's thread).
        val filter = spinner.filter
        // Filter declares performFiltering and publishResults as protected abstract methods, so
        // invoking those declarations by reflection runs the adapter's overrides.
        fun call(step: String, vararg args: Any?) = Filter::class.java.declaredMethods.first { it.name == step }.apply { isAccessible = true }.invoke(filter, *args)
        val results = arrayOfNulls<Any>(1)
        // The worker's result is kept in an array so the lambda can hand it back.
        val worker = Thread { results[0] = call("performFiltering", "kot") }
        worker.start()
        worker.join()
        // Filtering alone must leave the adapter's three rows in place.
        assertEquals(3, spinner.itemCount)
        call("publishResults", "kot", results[0])
        // Only publishing drops the count to the one name matching "kot".
        assertEquals(1, spinner.itemCount)
    }

    /** Fills the grievance form as a user does, is refused while the local body is unchosen, then saves it. */
    private fun saveGrievance(): GenricFormActivity {
        // openForm signs in as well as opening the form.
        val form = openForm("Local Body Grievance")
        chooseArea(form)
        form.row("gr_subject").textField.setText("Street lights")
        form.row("gr_details").textArea.setText("Off for a month")
        form.binding.saveBtn.performClick()
        // The local body is required, so the first save is refused with its message.
        assertEquals("Please select Local body", snackbar(form, "Please select Local body"))
        // Position 1 of the local-body spinner is Kollam Corporation once Kollam and Corporation
        // are chosen.
        form.row("gr_lsg").lsgSpinner.setSelection(1)
        settle()
        form.binding.saveBtn.performClick()
        dialogWith("Do you want to save this form ?").findViewById<Button>(R.id.submit_btn)!!.performClick()
        assertEquals("Saved", snackbar(form, "Saved"))
        return form
    }

    @Test
    fun savingAGenericDraftChecksRequiredFieldsStoresTheAnswersAndOffersToSubmit() {
        saveGrievance()
        // Polls until the stored form is marked a draft.
        waitFor { genericForm("G2").first }
        assertEquals("Kollam Corporation", genericForm("G2").second["gr_lsg"])
        assertEquals("Street lights", genericForm("G2").second["gr_subject"])
        // Saving goes straight on to ask whether to submit.
        dialogWith("Do you want to submit this form now ?")
    }

    @Test
    fun aSavedDraftOpenedAgainKeepsItsAreaAndAnotherTypeOffersItsLocalBodies() {
        saveGrievance()
        // Declining to submit leaves the draft stored.
        dialogWith("Do you want to submit this form now ?").findViewById<Button>(R.id.cancel_btn)!!.performClick()
        settle()
        // The form is torn down so the list can open it afresh.
        formScreen.pause().stop().destroy()

        // openFromList rather than openForm, since the user is still signed in; it builds a new
        // list host.
        val form = openFromList("Local Body Grievance")
        assertEquals("Kollam", form.row("gr_district").districtSpinner.selectedItem)
        assertEquals("Corporation", form.row("gr_lsgtype").lsgtypeSpinner.selectedItem)
        assertEquals("Kollam Corporation", form.row("gr_lsg").lsgSpinner.selectedItem)
        // Position 2 of the type spinner is another local-body type, which brings its own local
        // bodies.
        form.row("gr_lsgtype").lsgtypeSpinner.setSelection(2)
        settle()
        val lsg = form.row("gr_lsg").lsgSpinner.adapter
        assertEquals(listOf("", "Paravur Municipality"), (0 until lsg.count).map { lsg.getItem(it) })
    }

    @Test
    fun submittingAGenericFormSendsItAndTheNextSyncShowsItComplete() {
        val form = saveGrievance()
        settle()
        // Submits from the dialog that follows the save.
        dialogWith("Do you want to submit this form now ?").findViewById<Button>(R.id.submit_btn)!!.performClick()
        assertEquals("Form Submitted Successfully", snackbar(form, "Form Submitted Successfully"))
        // A sent form stops being a draft.
        waitFor { !genericForm("G2").first }
        settle()
        // Both screens are torn down before the database is cleared.
        formScreen.pause().stop().destroy()
        listScreen.pause().stop().destroy()

        // On a device without this form stored (as after logging out), a sync brings it back as sent.
        val clear = Thread { AppDatabase.get(app).clearAllTables() }
        clear.start()
        clear.join()
        val (_, list) = syncedList()
        val texts = visibleTexts(list.binding.votersRecycler)
        // After a sync on an empty database, the form comes back marked complete.
        assertTrue(texts.toString(), texts.contains("Status : Complete"))
        assertEquals("Kollam Corporation", genericForm("G2").second["gr_lsg"])
        assertFalse(genericForm("G2").first)
    }
}
