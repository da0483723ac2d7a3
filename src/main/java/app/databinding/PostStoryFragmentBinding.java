/*
 * Abstract binding for the post_story_fragment layout that holds twenty final view references,
 * from the input field and cover image to the recycler list and bottom panels. The constructor
 * stores the views it is given. The static factories inflate or bind the layout through
 * ViewDataBinding and cast the result to this type. The three-argument and one-argument inflate
 * forms and the one-argument bind form pass a null component to the deprecated overloads, which do
 * the work.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.EditTextWorkAround;
import com.nordenor.chat.ui.widgets.drawable.RoundedImageView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class PostStoryFragmentBinding extends ViewDataBinding {

    public final AppCompatImageView imageView;

    public final ConstraintLayout container;

    public final EditTextWorkAround inputEdit;

    /**
     * This field is typed as a plain View, as is overlayView, so only View methods are available
     * without a cast.
     */
    public final View divider;

    public final FrameLayout frameLayout;

    public final AppCompatTextView titleText;

    public final ShapeableImageView avatarImage;

    public final View overlayView;

    public final AppCompatTextView contentText;

    public final RoundedImageView coverImage;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public final ImageView addImage;

    public final ImageView backImage;

    public final LinearLayout toolbarLayout;

    public final TextView hintText;

    public final ConstraintLayout bottomBar;

    public final FrameLayout emptyContainer;

    public final ConstraintLayout mediaPanel;

    public final ConstraintLayout footerPanel;

    /**
     * Parameters are assigned to fields one to one, in declaration order. The fields are final, so
     * the set of views is fixed for the life of the binding.
     */
    public PostStoryFragmentBinding(
            DataBindingComponent _bindingComponent,
            View _root,
            AppCompatImageView im,
            ConstraintLayout c,
            EditTextWorkAround i,
            View d,
            FrameLayout cl,
            AppCompatTextView t,
            ShapeableImageView av,
            View ov,
            AppCompatTextView ct,
            RoundedImageView cv,
            ProgressBar pb,
            RecyclerView rv,
            ImageView ai,
            ImageView bi,
            LinearLayout tb,
            TextView ht,
            ConstraintLayout bp,
            FrameLayout ce,
            ConstraintLayout mc,
            ConstraintLayout fp
    ) {
        // 0 local fields: the base class observes nothing for this binding.
        super(_bindingComponent, _root, 0);
        this.imageView = im;
        this.container = c;
        this.inputEdit = i;
        this.divider = d;
        this.frameLayout = cl;
        this.titleText = t;
        this.avatarImage = av;
        this.overlayView = ov;
        this.contentText = ct;
        this.coverImage = cv;
        this.progressBar = pb;
        this.recyclerView = rv;
        this.addImage = ai;
        this.backImage = bi;
        this.toolbarLayout = tb;
        this.hintText = ht;
        this.bottomBar = bp;
        this.emptyContainer = ce;
        this.mediaPanel = mc;
        this.footerPanel = fp;
    }

    public static PostStoryFragmentBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    public static PostStoryFragmentBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // null resolves to the two-argument Object overload, the only one with that shape, which
        // inflates detached with no parent.
        return inflate(inflater, null);
    }

    @Deprecated
    public static PostStoryFragmentBinding inflate(
        LayoutInflater inflater,
        Object dataBindingComponent
    ) {
        // Returns a detached root; the caller must attach getRoot() itself.
        return (PostStoryFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.post_story_fragment, null, false, dataBindingComponent);
    }

    @Deprecated
    public static PostStoryFragmentBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent,
        Object dataBindingComponent
    ) {
        // When attachToParent is true the root is added to parent during inflation; with a null
        // parent nothing is attached.
        return (PostStoryFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.post_story_fragment, parent, attachToParent, dataBindingComponent);
    }

    public static PostStoryFragmentBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static PostStoryFragmentBinding bind(
        View view,
        Object dataBindingComponent
    ) {
        // ViewDataBinding.bind builds the binding for an already inflated view, and the cast
        // assumes that view came from post_story_fragment.
        return (PostStoryFragmentBinding) ViewDataBinding.bind(dataBindingComponent, view, R.layout.post_story_fragment);
    }
}
