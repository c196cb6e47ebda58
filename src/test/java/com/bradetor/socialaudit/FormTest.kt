/*
 * Robolectric tests that sign in, sync the beneficiary list, open FormActivity for one beneficiary
 * and drive its form pages the way a user would. Helpers select a page by its tab, find a field's
 * row by name, then type, choose, pick dates, fetch a simulated location and hand camera, gallery
 * and file results back through the shadow activity. Answers are read from the page adapter's
 * current list, and stored results straight from the Room database with SQL, so each test checks
 * both what is shown and what is kept. The cases cover labels, conditional fields, recycled rows,
 * dependent district and local-body spinners, required-field checks, draft saving, and submission
 * followed by a fresh sync.
 */
package com.bradetor.socialaudit

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.bradetor.socialaudit.dashboard.ui.beneficiarylist.Beneficiary
import com.bradetor.socialaudit.dashboard.ui.beneficiarylist.ui.MyBeneficiaryListFragment
import com.bradetor.socialaudit.database.AppDatabase
import com.bradetor.socialaudit.databinding.FormFieldViewItemBinding
import com.bradetor.socialaudit.form.FormActivity
import com.bradetor.socialaudit.form.FormFieldViewAdapter
import com.bradetor.socialaudit.form.FormFragment
import com.bradetor.socialaudit.misc.Preferencemanager
import com.bradetor.socialaudit.network.ApiUtils
import com.desmond.squarecamera.CameraActivity
import java.io.File
import java.time.Duration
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Jobs 19-21: an assigned form of a synced beneficiary, filled, saved as a draft and submitted. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class FormTest {
    /**
     * Every test starts from a fresh app, so synced() always fetches the beneficiaries again.
     */
    @Before
    fun setUp() = freshApp()

    private val app get() = RuntimeEnvironment.getApplication()

    /** Signs in and syncs as MyBeneficiaryListFragment does on an empty list; returns beneficiary [id]. */
    private fun synced(id: String = "BNF1002"): Beneficiary {
        signIn()
        // A bare AppCompatActivity is enough to host the list fragment, whose own sync fills the
        // local database that FormActivity later reads.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val list = MyBeneficiaryListFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()
        // Waits until the synced list holds the beneficiary; the first() below would throw if it
        // never arrives.
        settle { list.beneficiaryListAdapter.currentList.any { it.beneficiaryId == id } }
        return list.beneficiaryListAdapter.currentList.first { it.beneficiaryId == id }
    }

    /** FormActivity for [b], the camera and location granted (this Android grants no legacy storage access), once its form tabs are there. */
    private fun open(b: Beneficiary): FormActivity {
        // Granted before the activity is built, so no permission dialog interrupts the camera or
        // location buttons.
        shadowOf(app).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
        )
        val activity = Robolectric.buildActivity(FormActivity::class.java, Intent(app, FormActivity::class.java).putExtra("voter_data", b)).setup().get()
        // The tabs exist only once the form list is loaded and the pager's adapter is set.
        settle { activity.binding.viewpager.adapter != null }
        return activity
    }

    /** The FormFragment page of tab [tab], selected, once its fields show. */
    private fun page(activity: FormActivity, tab: Int): FormFragment {
        activity.binding.tab.getTabAt(tab)!!.select()
        var page: FormFragment? = null
        settle {
            // The page fragment is looked up under the tag f followed by the tab index, and it
            // counts as ready only once its view exists and its adapter has fields.
            page = activity.supportFragmentManager.findFragmentByTag("f$tab") as FormFragment?
            page?.view != null && page!!.adapter.itemCount > 0
        }
        return page!!
    }

    /** The row of field [name] as it is shown now. */
    private fun row(page: FormFragment, name: String): FormFieldViewItemBinding {
        // Settling first lets a pending list update or rebind finish, so the position and the
        // holder match what is on screen; a field that is not shown gives index -1 and the cast
        // fails.
        settle()
        val i = page.adapter.currentList.indexOfFirst { it.name == name }
        return (page.binding.fieldRecycler.findViewHolderForAdapterPosition(i) as FormFieldViewAdapter.ViewHolder).binding
    }

    /**
     * Reads the answer from the adapter's list, not from the widget, so it shows what the form
     * will save.
     */
    private fun answer(page: FormFragment, name: String) = page.adapter.currentList.first { it.name == name }.user_input_value

    private fun shown(page: FormFragment) = visibleTexts(page.requireView())

    private fun choose(page: FormFragment, name: String, option: String) {
        row(page, name).root.let { r ->
            val buttons = ArrayList<View>()
            r.findViewsWithText(buttons, option, View.FIND_VIEWS_WITH_TEXT)
            // findViewsWithText can match more than the option's own button, such as a label that
            // contains the same words, so only a radio button or checkbox whose text equals the
            // option is clicked.
            buttons.first { (it is RadioButton || it is CheckBox) && (it as TextView).text == option }.performClick()
        }
        settle()
    }

    private fun type(page: FormFragment, name: String, text: String) {
        val r = row(page, name)
        // Each row carries three text inputs and shows only the one for its field type, so the one
        // whose parent is visible gets the text.
        listOf(r.textField, r.textnumberField, r.textArea).first { (it.parent as View).visibility == View.VISIBLE }.setText(text)
    }

    private fun pickDate(page: FormFragment, name: String, year: Int, month: Int, day: Int) {
        row(page, name).dateField.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months count from zero, so month 5 is June and the field later reads
        // 10/06/2024.
        picker.updateDate(year, month, day)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
    }

    /** What the user fills in on the first form (Primary Details), with the ration answer [ration]. */
    private fun fillPrimaryDetails(page: FormFragment, ration: String) {
        type(page, "head_name", "Mohanan P")
        type(page, "contact_number", "9447001002")
        type(page, "family_members", "3")
        pickDate(page, "date_of_visit", 2024, 5, 10)
        // Index 1 gives the answer PHH that the first test expects.
        row(page, "card_category").spinner.setSelection(1)
        settle()
        choose(page, "ration_received", ration)
    }

    /** The host reports a network fix; the user fetches it into the location field. */
    private fun fetchLocation(page: FormFragment) {
        // The location answer is stored as latitude and longitude joined by a comma, so this fix
        // becomes "10.5,76.25".
        val location = Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 10.5; longitude = 76.25; time = System.currentTimeMillis() }
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(location)
        row(page, "house_location").locationChooserBtn.performClick()
        settle { answer(page, "house_location") == "10.5,76.25" }
    }

    /** Hands [result] back to [activity] for the activity it started last, as the system does. */
    private fun answerLastStart(activity: Activity, result: Intent) {
        // Taking the last started request and passing its own intent back lets the shadow route
        // the result to the request code that started it.
        val started = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, result)
    }

    /** Takes a photo for image field [name] through the camera stand-in. */
    private fun takePhoto(activity: FormActivity, page: FormFragment, name: String) {
        row(page, name).cameraBtn.performClick()
        settle()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CameraActivity::class.java.name, started.intent.component!!.className)
        // The camera activity is built from the very intent the form started, and its result code
        // and data are forwarded unchanged.
        val camera = Robolectric.buildActivity(CameraActivity::class.java, started.intent).setup().get()
        shadowOf(activity).receiveResult(started.intent, shadowOf(camera).resultCode, shadowOf(camera).resultIntent)
    }

    /** Whether a compressed photo is written within 10 s while the UI thread is kept busy (its looper not run). */
    private fun compressedWhileUiThreadBusy(): Boolean {
        // Only the file system is polled here, with Thread.sleep and no looper run, so a file can
        // appear only if compression runs off the UI thread; it gives up after 10000 ms.
        val dir = File(app.getExternalFilesDir(""), "janshakthi/KPCC")
        val end = System.currentTimeMillis() + 10000
        while (dir.listFiles()?.any { it.isFile } != true && System.currentTimeMillis() < end) Thread.sleep(50)
        return dir.listFiles()?.any { it.isFile } == true
    }

    private fun save(activity: FormActivity, page: FormFragment): String? {
        // Runs whatever is due on the main looper in the next 3 s, so earlier steps have finished
        // before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // Clearing earlier toasts means the toast read below belongs to this save; when there is
        // none, the snackbar's text is returned, or null.
        ShadowToast.reset()
        page.binding.saveBtn.performClick()
        settle()
        return ShadowToast.getTextOfLatestToast() ?: snackbar(activity)
    }

    /** One value from Room, read the way the app's DAOs store it. */
    private fun stored(sql: String, vararg args: String): String? =
        AppDatabase.get(app).openHelper.readableDatabase.query(sql, args).use { c -> if (c.moveToFirst()) c.getString(0) else null }

    /**
     * draftCount is the per-beneficiary count of forms saved as drafts, which save and submit
     * raise and lower.
     */
    private fun draftCount(b: Beneficiary) = stored("SELECT draftCount FROM beneficiaries WHERE beneficiaryId = ?", b.beneficiaryId)

    @Test
    fun theFirstFormShowsItsFieldsAndTakesTypedChosenAndPickedAnswers() {
        val page = page(open(synced()), 0)
        val labels = shown(page)
        listOf("Household details collected on the first visit", "Name of the head of the family", "Contact number", "Email",
            "Number of family members", "Date of visit", "Ration card category", "Does the family receive its ration every month?",
            "Yes", "No", "The details above were checked in person with the family.").forEach { assertTrue(it, it in labels) }
        // The ration reason is a conditional field, hidden until its parent is answered No.
        assertFalse("Why is the ration not received?" in labels)

        fillPrimaryDetails(page, "Yes")

        // The picked date is shown day first, with the zero-based month turned into 06.
        assertEquals("10/06/2024", row(page, "date_of_visit").dateField.text.toString())
        assertEquals(
            listOf("Mohanan P", "9447001002", "3", "10/06/2024", "PHH", "Yes"),
            listOf("head_name", "contact_number", "family_members", "date_of_visit", "card_category", "ration_received").map { answer(page, it) },
        )
    }

    @Test
    fun theSecondFormTakesTheHostsLocationAPhotoFromCameraAndGalleryAndAFile() {
        val activity = open(synced())
        val page = page(activity, 1)
        fetchLocation(page)
        // The fetched location is both shown in the row and kept as the answer.
        assertEquals("10.5,76.25", row(page, "house_location").locationTxt.text.toString())

        takePhoto(activity, page, "house_photo")
        // Checked right after the camera result and before any settle, while the main looper is
        // not being run.
        assertTrue(compressedWhileUiThreadBusy())
        settle { answer(page, "house_photo").endsWith(".jpg") }
        assertTrue(File(answer(page, "house_photo")).isFile)

        val picked = File(app.filesDir, "gallery.jpg")
        // A real 32 by 32 JPEG is written so that the gallery path has an image it can read.
        picked.outputStream().use { Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        row(page, "house_photo").galleryBtn.performClick()
        settle()
        answerLastStart(activity, Intent().setData(Uri.fromFile(picked)))
        // The gallery photo replaces the camera photo as the answer, keeping the picked file's
        // name.
        settle { File(answer(page, "house_photo")).name == "gallery.jpg" }
        assertTrue(File(answer(page, "house_photo")).isFile)

        val card = File(app.filesDir, "card.pdf").apply { writeText("%PDF-1.4 ration card") }
        row(page, "ration_card_copy").fileChooserBtn.performClick()
        settle()
        answerLastStart(activity, Intent().setData(Uri.fromFile(card)))
        // The file answer keeps the chosen file's path, and the row shows only the file's name.
        settle { answer(page, "ration_card_copy").endsWith("card.pdf") && row(page, "ration_card_copy").fileNameTxt.text.toString() == "card.pdf" }
    }

    @Test
    fun aConditionalFieldShowsOnlyWhileItsParentsAnswerMatches() {
        val activity = open(synced())
        val page = page(activity, 0)
        choose(page, "ration_received", "No")
        assertTrue("Why is the ration not received?" in shown(page))
        type(page, "ration_issue", "Shop closed")
        choose(page, "ration_received", "Yes")
        assertFalse("Why is the ration not received?" in shown(page))
        // Hiding a conditional field also clears its answer, so Shop closed does not remain saved.
        assertEquals("", answer(page, "ration_issue"))

        val second = page(activity, 1)
        assertFalse("Housing scheme details" in shown(second))
        choose(second, "schemes", "Housing")
        assertTrue("Housing scheme details" in shown(second))
        // Ticking a second scheme keeps Housing ticked, so its details stay visible.
        choose(second, "schemes", "Welfare pension")
        assertTrue("Housing scheme details" in shown(second))
        // Clicking Housing again unticks it, and the details field hides once no ticked option
        // matches.
        choose(second, "schemes", "Housing")
        assertFalse("Housing scheme details" in shown(second))
    }

    @Test
    @Config(qualifiers = "w411dp-h480dp")
    fun aTickedBoxStaysTickedWhenItsRowIsScrolledAwayAndBack() {
        val page = page(open(synced()), 1)
        val scrollTo = { position: Int -> page.binding.fieldRecycler.scrollToPosition(position); settle() }
        val schemes = page.adapter.currentList.indexOfFirst { it.name == "schemes" }
        scrollTo(schemes)
        choose(page, "schemes", "Housing")
        scrollTo(0)
        // Scrolling to both ends of the list makes sure the schemes holder leaves the screen
        // before returning to it.
        scrollTo(page.adapter.itemCount - 1)
        scrollTo(schemes)
        val boxes = row(page, "schemes").checkboxContainer.let { c -> (0 until c.childCount).map { c.getChildAt(it) }.filterIsInstance<CheckBox>() }
        assertEquals(listOf("Housing"), boxes.filter { it.isChecked }.map { it.text.toString() })
    }

    @Test
    fun aNewDistrictClearsTheLocalBodyAndItsTypeAndTheTypeRefillsTheLocalBodiesOfThatDistrict() {
        val page = page(open(synced()), 1)
        val options = { name: String -> row(page, name).lsgSpinner.adapter.let { a -> (0 until a.count).map { a.getItem(it).toString() } } }
        // The local-body list starts with an empty entry, and the synced answer is already one of
        // its choices.
        assertEquals(listOf("", "Kalliyoor Grama Panchayat", "Venganoor Grama Panchayat"), options("fv_lsg"))
        assertEquals("Kalliyoor Grama Panchayat", answer(page, "fv_lsg"))

        // Choosing district index 1 (Kollam) clears the local-body type, the local body and the
        // constituency, and refills the constituency list for that district.
        row(page, "fv_district").districtSpinner.setSelection(1)
        settle { answer(page, "fv_lsg") == "" }
        assertEquals(listOf("Kollam", "", "", ""), listOf("fv_district", "fv_lsgtype", "fv_lsg", "fv_lac").map { answer(page, it) })
        val lacs = row(page, "fv_lac").lacConstituencySpinner.adapter
        assertEquals(listOf("", "Kollam", "Kundara"), (0 until lacs.count).map { lacs.getItem(it).toString() })

        // Type index 2 is Municipality, and the local-body list then holds only the empty entry
        // and that district's one municipality.
        row(page, "fv_lsgtype").lsgtypeSpinner.setSelection(2)
        settle { options("fv_lsg").size == 2 }
        assertEquals(listOf("", "Paravur Municipality"), options("fv_lsg"))
        assertEquals("Municipality", answer(page, "fv_lsgtype"))
    }

    @Test
    fun savingADraftStoresTheAnswersAndCountsTheDraftOnce() {
        val b = synced()
        val activity = open(b)
        val page = page(activity, 0)
        fillPrimaryDetails(page, "Yes")

        // The first save marks the form as a draft in the assigned forms table, raises the
        // beneficiary's draft count to 1 and shows the draft icon.
        assertEquals("Form is Saved", save(activity, page))
        assertEquals(View.VISIBLE, activity.binding.draftIcImg.visibility)
        settle { draftCount(b) == "1" }
        assertEquals("1", stored("SELECT isDraft FROM assignedforms WHERE beneficiaryId = ? AND formId = ?", b.beneficiaryId, "F1"))
        assertEquals("Mohanan P", stored("SELECT user_input_value FROM formfields WHERE beneficiaryId = ? AND name = ?", b.beneficiaryId, "head_name"))
        assertEquals("10/06/2024", stored("SELECT user_input_value FROM formfields WHERE beneficiaryId = ? AND name = ?", b.beneficiaryId, "date_of_visit"))

        // Saving the same draft again must not count it twice.
        assertEquals("Form is Saved", save(activity, page))
        settle()
        assertEquals("1", draftCount(b))
    }

    @Test
    fun aVisibleRequiredFieldLeftEmptyBlocksTheSaveAndAHiddenOneDoesNot() {
        val b = synced()
        val activity = open(b)
        val page = page(activity, 0)
        type(page, "head_name", "Mohanan P")
        // Validation stops at the first visible required field left empty, here the contact
        // number.
        assertEquals("Please enter Contact number", save(activity, page))

        fillPrimaryDetails(page, "No")
        // Answering No shows the ration reason, which is then required, so the save is refused.
        assertEquals("Please enter Why is the ration not received?", save(activity, page))
        settle()
        // A refused save stores nothing: the draft count stays 0 and the typed name is not
        // written.
        assertEquals("0", draftCount(b))
        assertEquals("", stored("SELECT user_input_value FROM formfields WHERE beneficiaryId = ? AND name = ?", b.beneficiaryId, "head_name"))

        // Answering Yes hides the reason again, and a hidden required field no longer blocks the
        // save.
        choose(page, "ration_received", "Yes")
        assertEquals("Form is Saved", save(activity, page))
        settle { draftCount(b) == "1" }

        val second = page(activity, 1)
        // Index 0 is the empty entry, so a required dropdown left on it gives the select message
        // instead of the enter message.
        row(second, "fv_lac").lacConstituencySpinner.setSelection(0)
        settle { answer(second, "fv_lac") == "" }
        assertEquals("Please select Assembly constituency", save(activity, second))
    }

    @Test
    fun submittingAfterConfirmationSendsTheAnswersAndThePhotoAndANewSyncShowsTheFormComplete() {
        val b = synced()
        val activity = open(b)
        val page = page(activity, 1)
        fetchLocation(page)
        takePhoto(activity, page, "house_photo")
        settle { answer(page, "house_photo").endsWith(".jpg") }
        choose(page, "schemes", "Housing")
        type(page, "housing_details", "Roof repair pending")
        assertEquals("Form is Saved", save(activity, page))
        settle { draftCount(b) == "1" }

        page.binding.submitBtn.performClick()
        settle()
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        val texts = visibleTexts(confirm.window!!.decorView)
        // The confirmation shows the beneficiary's name and the form's title before anything is
        // sent.
        assertTrue(texts.toString(), "NAME : Mohanan P" in texts && "FORM TITLE : Field Verification" in texts)
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle { snackbar(activity) != null }
        assertEquals("Form Submitted Successfully", snackbar(activity))
        // Submitting the drafted form lowers the draft count back to 0, marks the form Complete
        // and hides the draft icon.
        settle { draftCount(b) == "0" }
        assertEquals("Complete", stored("SELECT formStatus FROM assignedforms WHERE beneficiaryId = ? AND formId = ?", b.beneficiaryId, "F2"))
        assertEquals(View.GONE, activity.binding.draftIcImg.visibility)

        // The first form, never saved as a draft, leaves the draft count as it is.
        page(activity, 0).binding.submitBtn.performClick()
        settle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        // Submitting a form that was never a draft must leave the count at 0.
        assertEquals("0", draftCount(b))

        var resynced: Beneficiary? = null
        // The blocking execute() runs on its own thread and join() waits for it, so the call does
        // not run on the main thread.
        Thread { resynced = ApiUtils.getAPIService().votersList(Preferencemanager(app).GetToken()).execute().body()!!.result!!.first { it.beneficiaryId == b.beneficiaryId } }
            .apply { start(); join() }
        val form = resynced!!.assignedForms!!.first { it.formId == "F2" }
        assertEquals("Complete", form.formStatus)
        val answers = form.formFields!!.associate { it.name to it.user_input_value }
        assertEquals("Roof repair pending", answers["housing_details"])
        assertEquals("Kalliyoor Grama Panchayat", answers["fv_lsg"])
        assertEquals("10.5,76.25", answers["house_location"])
        // A checkbox answer is sent as JSON that marks each option's selected state beside its
        // label.
        assertTrue(answers["schemes"]!!.contains("{\"selected\":true,\"label\":\"Housing\""))
        // The photo answer comes back as an https URL ending in .jpg, not the local path, so the
        // photo was uploaded along with the answers.
        assertTrue(answers["house_photo"], answers["house_photo"]!!.startsWith("https://") && answers["house_photo"]!!.endsWith(".jpg"))
    }
}
