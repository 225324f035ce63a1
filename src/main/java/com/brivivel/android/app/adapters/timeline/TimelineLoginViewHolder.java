/*
 * Shows a login prompt row in the timeline with nothing to bind. Its layout is built in the static
 * inflateLayout, which inflates the row and puts the badge layout inside a container created by
 * createContainer. Clicking asks mFlowUtils for the login or complete-profile fragment and, on the
 * main thread, passes it to TimelineLoginAction; switchToFragment swaps a fragment into the host
 * activity.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.timeline.TimeLineItem;

import rx.android.schedulers.AndroidSchedulers;

public class TimelineLoginViewHolder extends TimelineViewHolder {

    protected TimelineLoginViewHolder(BaseSocialContentAdapter adapter, ViewGroup parent) {
        // inflateLayout is static because it runs inside the super call, before the holder exists.
        super(adapter, inflateLayout(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    protected void bindView(TimeLineItem entity, Context context) {
        //nothing to do
    }

    @OnClick
    public void onClick(View view) {
        getBaseSocialContentAdapter().mFlowUtils
                .loginOrCompleteProfileFragment()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(TimelineLoginAction.create(this));
    }

    static void switchToFragment(TimelineLoginViewHolder holder, BaseAppFragment fragment) {
        holder.getBaseSocialContentAdapter().getSocialAdapterContainer().getBaseActivity().switchContent(fragment);
    }

    protected static View inflateLayout(LayoutInflater inflater, ViewGroup parent) {
        // Not attached to parent, because RecyclerView attaches item views itself.
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.adapter_item_timeline_login, parent, false);
        ViewGroup loginContainer = (ViewGroup) rootView.findViewById(R.id.login_container);
        // Inflating with attachToRoot true returns the created container, not the badge layout, so
        // the container with the badge inside is what gets added to loginContainer.
        loginContainer.addView(inflater.inflate(R.layout.include_badge_layout, createContainer(loginContainer), true));
        return rootView;
    }
}
