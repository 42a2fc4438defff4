package app.history;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.paging.CachedPagingDataKt;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;

import app.codec.Preconditions;

import com.dradevo.allpopup.MyApplication;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

/**
 * Exposes the paged memo list as a shared flow that lives in the view-model scope and is read
 * through the read-only memos field.
 */
public final class MemoViewModel extends AndroidViewModel {

    public final Application application;

    public final Flow memos;

    public MemoViewModel(Application application) {
        super(application);
        Preconditions.checkNotNullParameter("application", application);
        this.application = application;
        PagingConfig settings = new PagingConfig(30);
        // Each invalidation asks for a new paging source over the whole table.
        Function0 sourceBlock = () -> ((MyApplication) application).getRepository().memoDao.pagingSource();
        Pager loader = new Pager(settings, null, sourceBlock);
        // The view-model scope; it is cancelled when the view model is cleared.
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        // The paged flow is cached in the view-model scope, so collectors after a configuration
        // change get the pages already loaded.
        Flow pages = loader.getFlow();
        Preconditions.checkNotNullParameter("<this>", pages);
        this.memos = CachedPagingDataKt.cachedIn(pages, scope);
    }
}
