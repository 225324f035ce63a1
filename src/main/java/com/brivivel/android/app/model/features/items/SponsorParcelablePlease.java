/*
 * Parcels a Sponsor field by field: writeToParcel puts sixteen strings in a set order, then the
 * logo, the files and the priority as serializables, and readFromParcel reads them back in exactly
 * that order. The two sequences must stay aligned, because a field inserted on one side only
 * shifts every later read onto the wrong field.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;

import com.brivivel.android.app.model.config.Image;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Writes and reads a Sponsor's fields to and from a Parcel, in one fixed order.
 */
public class SponsorParcelablePlease {

  public static void writeToParcel(Sponsor source, Parcel dest, int flags) {
    // Order matters: type is the first string read back and levelId the sixteenth.
    for (String value : new String[]{source.type, source.id, source.google, source.twitter, source.facebook,
        source.phone, source.website, source.linkedin, source.email, source.address, source.profile,
        source.company, source.featureId, source.featureName, source.processedLevel, source.levelId}) {
      dest.writeString(value);
    }
    dest.writeSerializable(source.logo);
    // Copying into an ArrayList and a HashMap gives writeSerializable a concrete serializable
    // collection whatever the field held; null stays null.
    dest.writeSerializable(source.files == null ? null : new ArrayList<>(source.files));
    dest.writeSerializable(source.priority == null ? null : new HashMap<>(source.priority));
  }

  @SuppressWarnings("unchecked")
  public static void readFromParcel(Sponsor target, Parcel source) {
    target.type = source.readString();
    target.id = source.readString();
    target.google = source.readString();
    target.twitter = source.readString();
    target.facebook = source.readString();
    target.phone = source.readString();
    target.website = source.readString();
    target.linkedin = source.readString();
    target.email = source.readString();
    target.address = source.readString();
    target.profile = source.readString();
    target.company = source.readString();
    target.featureId = source.readString();
    target.featureName = source.readString();
    target.processedLevel = source.readString();
    target.levelId = source.readString();
    // The casts are unchecked; a null written above comes back as null.
    target.logo = (Image) source.readSerializable();
    target.files = (List<FileItem>) source.readSerializable();
    target.priority = (Map<String, Double>) source.readSerializable();
  }
}
