// Stand-in for the app maker's SDK (not served): home activity whose tab views switch fragments.
package stark.common.basic.base;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

import app.adapter.listener.MultiItemClickListener;

public abstract class BaseTabFragmentHomeActivity<DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {

    public static class FragmentViewBinder {
        private final Fragment fragment;
        private final View tabView;

        public FragmentViewBinder(Fragment fragment, View tabView) {
            this.fragment = fragment;
            this.tabView = tabView;
        }
    }

    private List<FragmentViewBinder> mBinders;

    protected abstract int getFragmentContainerId();

    protected abstract List<FragmentViewBinder> getFragmentViewBinders();

    @Override
    protected void initView() {
        mBinders = getFragmentViewBinders();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Fragments restored after a recreation are dropped: the binders hold new ones.
        for (Fragment f : fm.getFragments()) ft.remove(f);
        for (FragmentViewBinder b : mBinders) {
            ft.add(getFragmentContainerId(), b.fragment);
            b.tabView.setOnClickListener(new MultiItemClickListener(this, b));
        }
        ft.commitNow();
        selectTab(this, mBinders.get(0), mBinders.get(0).tabView);
    }

    /** Tab click: show its fragment, hide the others (onHiddenChanged fires), select its tab. */
    public static void selectTab(BaseTabFragmentHomeActivity<?> activity, FragmentViewBinder binder, View view) {
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        for (FragmentViewBinder b : activity.mBinders) {
            if (b == binder) ft.show(b.fragment);
            else ft.hide(b.fragment);
            b.tabView.setSelected(b == binder);
        }
        ft.commitNow();
    }
}
