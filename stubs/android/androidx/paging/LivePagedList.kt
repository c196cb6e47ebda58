// Stands in for toLiveData() of androidx.paging:paging-runtime-ktx, which is not served here: only
// the config parameter that this app passes, handed on to paging-runtime's LivePagedListBuilder.
package androidx.paging

import androidx.lifecycle.LiveData

fun <Key, Value> DataSource.Factory<Key, Value>.toLiveData(config: PagedList.Config): LiveData<PagedList<Value>> =
    LivePagedListBuilder(this, config).build()
