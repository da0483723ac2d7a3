package material;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import model.MaterialItem;

/** The camera materials last loaded by MaterialLoader.load, for the screens that observe them. */
public final class MaterialRepository extends MutableLiveData<List<MaterialItem>> {
    public static final Lazy<MaterialRepository> instance = LazyKt.lazy(MaterialRepository::new);
}
