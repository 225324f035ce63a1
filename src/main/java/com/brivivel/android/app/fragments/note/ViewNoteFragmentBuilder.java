/*
 * Packs canOpenFeatureItem and noteId into an argument Bundle for ViewNoteFragment and copies them
 * back into fields with injectArguments, which throws IllegalStateException when the Bundle or
 * either key is absent. Both build methods attach this builder's single Bundle instance, so
 * fragments built twice from one builder share the same arguments.
 */
package com.brivivel.android.app.fragments.note;

import android.os.Bundle;

public final class ViewNoteFragmentBuilder  {
	private final Bundle mArguments = new Bundle();

	public ViewNoteFragmentBuilder(boolean canOpenFeatureItem, String noteId) {
		mArguments.putBoolean("canOpenFeatureItem", canOpenFeatureItem);
		mArguments.putString("noteId", noteId);
	}

	public static ViewNoteFragment newViewNoteFragment(boolean canOpenFeatureItem, String noteId) {
		return new ViewNoteFragmentBuilder(canOpenFeatureItem, noteId)
				.build();
	}

	public static final void injectArguments(final ViewNoteFragment fragment) {
		final Bundle args = fragment.getArguments();
		if (args == null) {
			throw new IllegalStateException("No arguments set");
		}

		// The containsKey check matters because getBoolean returns false for a missing key instead
		// of failing.
		if (!args.containsKey("canOpenFeatureItem")) {
			throw new IllegalStateException("required argument canOpenFeatureItem is not set");
		} else {
			fragment.canOpenFeatureItem = args.getBoolean("canOpenFeatureItem");
		}

		// A key present with a null value passes this check, so noteId can still end up null.
		if (!args.containsKey("noteId")) {
			throw new IllegalStateException("required argument noteId is not set");
		} else {
			fragment.noteId = args.getString("noteId");
		}
	}

	public ViewNoteFragment build() {
		final ViewNoteFragment fragment = new ViewNoteFragment();
		fragment.setArguments(mArguments);
		return fragment;
	}

	public <F extends ViewNoteFragment> F build(F fragment) {
		fragment.setArguments(mArguments);
		return fragment;
	}
}
