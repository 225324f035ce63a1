/*
 * Fills a BaseAppActivity's injected field through Dagger's MembersInjector contract.
 * injectMembers first lets the supertype's injector fill what AppCompatActivity declares, then
 * sets appMetadataHelper from its provider. Both collaborators are fixed at construction and
 * shared by every call.
 */
package com.brivivel.android.app.activities.base;

import android.support.v7.app.AppCompatActivity;

import com.brivivel.android.app.utils.AppMetadataHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injected fields of a BaseAppActivity, after those of its supertype.
 */
public final class BaseAppActivity_MembersInjector implements MembersInjector<BaseAppActivity> {

  private final MembersInjector<AppCompatActivity> supertypeInjector;

  private final Provider<AppMetadataHelper> appMetadataHelperProvider;

  public BaseAppActivity_MembersInjector(
      MembersInjector<AppCompatActivity> supertypeInjector,
      Provider<AppMetadataHelper> appMetadataHelperProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null collaborator
    // is stored and fails later, inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert appMetadataHelperProvider != null;
    this.appMetadataHelperProvider = appMetadataHelperProvider;
  }

  @Override
  public void injectMembers(BaseAppActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are filled before this class's own field.
    supertypeInjector.injectMembers(instance);
    // Calls get() again on every injection; whether that returns a shared instance is up to the
    // provider.
    instance.appMetadataHelper = appMetadataHelperProvider.get();
  }

  public static MembersInjector<BaseAppActivity> create(
      MembersInjector<AppCompatActivity> supertypeInjector,
      Provider<AppMetadataHelper> appMetadataHelperProvider) {
    return new BaseAppActivity_MembersInjector(supertypeInjector, appMetadataHelperProvider);
  }
}
