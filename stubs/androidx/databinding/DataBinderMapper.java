// Stand-in for androidx.databinding's DataBinderMapper (databinding-runtime is not served): maps a
// layout id to its binding class; the app's table is DataBinderMapperImpl.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);
}
