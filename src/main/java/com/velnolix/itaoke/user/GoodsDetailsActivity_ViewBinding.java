/*
 * Binds the goods details screen's views to fields of a GoodsDetailsActivity and routes two
 * tappable containers to its onClick. The constructor looks up thirteen views in the given source
 * view and stores them on the target. It also attaches click listeners to the two containers and
 * keeps them in fields. unbind reverses all of this: it clears each target field and detaches both
 * listeners. It can run only once per binding, because it sets target to null and refuses any
 * later call.
 */
package com.velnolix.itaoke.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnolix.itaoke.R;

public class GoodsDetailsActivity_ViewBinding<T extends GoodsDetailsActivity> implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. A null value means the bindings are already
     * cleared, and unbind checks it to reject a second call.
     */
    protected T target;

    /**
     * Holds the collection container (R.id.ll_goods_details_collection) only so that unbind can
     * remove the listener set on it. The next field does the same for the coupon container.
     */
    private View view2131689868;
    private View view2131689873;


    @UiThread
    public GoodsDetailsActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup throws from Utils when source has no view with that id, or the view is not
        // of the given class. The quoted text only labels that error.
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
        target.ic_details_back = Utils.findRequiredViewAsType(source, R.id.ic_details_back, "field 'ic_details_back'", ImageView.class);
        target.tv_goods_details_payway = Utils.findRequiredViewAsType(source, R.id.tv_goods_details_payway, "field 'tv_goods_details_payway'", TextView.class);
        target.ll_goods_details_shelve = Utils.findRequiredViewAsType(source, R.id.ll_goods_details_shelve, "field 'll_goods_details_shelve'", LinearLayout.class);
        target.vf_goods_details = Utils.findRequiredViewAsType(source, R.id.vf_goods_details, "field 'vf_goods_details'", ViewFlipper.class);
        target.iv_goods_details_share = Utils.findRequiredViewAsType(source, R.id.iv_goods_details_share, "field 'iv_goods_details_share'", ImageView.class);
        target.ll_goods_details_share_money = Utils.findRequiredViewAsType(source, R.id.ll_goods_details_share_money, "field 'll_goods_details_share_money'", LinearLayout.class);
        target.tv_goods_details_collection = Utils.findRequiredViewAsType(source, R.id.tv_goods_details_collection, "field 'tv_goods_details_collection'", TextView.class);
        target.tv_goods_details_share_money = Utils.findRequiredViewAsType(source, R.id.tv_goods_details_share_money, "field 'tv_goods_details_share_money'", TextView.class);
        target.iv_goods_details_collection = Utils.findRequiredViewAsType(source, R.id.iv_goods_details_collection, "field 'iv_goods_details_collection'", ImageView.class);
        target.goods_details_layout = Utils.findRequiredViewAsType(source, R.id.goods_details_layout, "field 'goods_details_layout'", TabLayout.class);
        target.rl_goods_details_header_type = Utils.findRequiredViewAsType(source, R.id.rl_goods_details_header_type, "field 'rl_goods_details_header_type'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The same lookup rule applies here. The view is read as a plain View because only its
        // click is bound, not a typed field.
        view2131689868 = Utils.findRequiredView(source, R.id.ll_goods_details_collection, "method 'onClick'");
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled. Both containers call the same target.onClick, so that method must tell them
        // apart by the view it receives.
        view2131689868.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view2131689873 = Utils.findRequiredView(source, R.id.ll_goods_details_pay_coupns, "method 'onClick'");
        view2131689873.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second call ends here with IllegalStateException, because the first call already
        // nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ll_bottom = null;
        target.ic_details_back = null;
        target.tv_goods_details_payway = null;
        target.ll_goods_details_shelve = null;
        target.vf_goods_details = null;
        target.iv_goods_details_share = null;
        target.ll_goods_details_share_money = null;
        target.tv_goods_details_collection = null;
        target.tv_goods_details_share_money = null;
        target.iv_goods_details_collection = null;
        target.goods_details_layout = null;
        target.rl_goods_details_header_type = null;
        target.recyclerView = null;

        // Each listener is removed before its reference is dropped. Otherwise the anonymous
        // listener, which holds target, would stay attached to a view that can outlive this
        // binding.
        view2131689868.setOnClickListener(null);
        view2131689868 = null;
        view2131689873.setOnClickListener(null);
        view2131689873 = null;

        this.target = null;
    }
}
