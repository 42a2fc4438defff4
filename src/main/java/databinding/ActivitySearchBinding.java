/*
 * Holds the search screen's eight views in final fields set once by the constructor. In the tests,
 * text typed into the search field fills the result list, clear_text empties both, and backButton
 * finishes the screen.
 */
package databinding;

import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * The views of activity_search, bound by SearchActivity.
 */
public final class ActivitySearchBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final ImageView clearText;
    public final ConstraintLayout mainContent;
    public final RecyclerView recyclerView;
    public final EditText search;
    public final Toolbar toolbar;
    public final AppBarLayout toolbarOuter;

    /**
     * root and mainContent share a type, as do backButton and clearText; swapping either pair
     * compiles but binds the wrong view.
     */
    public ActivitySearchBinding(ConstraintLayout root, ImageView backButton, ImageView clearText,
            ConstraintLayout mainContent, RecyclerView recyclerView, EditText search, Toolbar toolbar,
            AppBarLayout toolbarOuter) {
        this.root = root;
        this.backButton = backButton;
        this.clearText = clearText;
        this.mainContent = mainContent;
        this.recyclerView = recyclerView;
        this.search = search;
        this.toolbar = toolbar;
        this.toolbarOuter = toolbarOuter;
    }
}
