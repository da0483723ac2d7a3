package bindings;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of the camera's material panel: its sticker list and the view that closes it. */
public abstract class MaterialPanelBinding extends ViewDataBinding {
    public final View closeView;
    public final RecyclerView recyclerView;

    protected MaterialPanelBinding(Object bindingComponent, View root, View closeView, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.closeView = closeView;
        this.recyclerView = recyclerView;
    }

    public static MaterialPanelBinding bind(View view) {
        return (MaterialPanelBinding) DataBindingUtil.bind(view);
    }
}
