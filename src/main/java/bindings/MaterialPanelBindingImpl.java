package bindings;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.nordenor.chat.R;

public final class MaterialPanelBindingImpl extends MaterialPanelBinding {
    public MaterialPanelBindingImpl(Object bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.close_view), (RecyclerView) root.findViewById(R.id.recycler_view));
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int fieldChangeId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
