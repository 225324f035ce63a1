/*
 * Pairs BadgeAttributes fixed at creation with each HubSettings value it receives, then passes
 * both, with the fragment, to ChatFragment.showBadgeAttributes.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.model.requestademo.HubSettings;

import rx.functions.Action1;

final class ChatHubSettingsAction implements Action1 {
    private final ChatFragment fragment;
    /**
     * Captured once, so every HubSettings value is shown against these same attributes, and other
     * attributes need a new instance from create.
     */
    private final BadgeAttributes attributes;

    private ChatHubSettingsAction(ChatFragment fragment, BadgeAttributes attributes) {
        this.fragment = fragment;
        this.attributes = attributes;
    }

    public static Action1 create(ChatFragment fragment, BadgeAttributes attributes) {
        return new ChatHubSettingsAction(fragment, attributes);
    }

    @Override
    public void call(Object value) {
        // Input that is not a HubSettings throws ClassCastException.
        ChatFragment.showBadgeAttributes(fragment, attributes, (HubSettings) value);
    }
}
