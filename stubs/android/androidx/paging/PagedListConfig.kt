// Stands in for Config() of androidx.paging:paging-runtime-ktx, which is not served here: only the
// parameters that this app passes, handed on to paging-common's PagedList.Config.Builder.
package androidx.paging

fun Config(pageSize: Int, enablePlaceholders: Boolean, maxSize: Int): PagedList.Config =
    PagedList.Config.Builder()
        .setPageSize(pageSize)
        .setEnablePlaceholders(enablePlaceholders)
        .setMaxSize(maxSize)
        .build()
