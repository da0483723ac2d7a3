package picker;

/** The camera's material picker; its host hears which material was picked. */
public final class PickerView {
    public interface OnPickListener {
        void onMaterialSelected(int index);
    }

    private PickerView() {
    }
}
