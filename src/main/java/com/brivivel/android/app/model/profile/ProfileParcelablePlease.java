/*
 * Parcels a Profile by hand: writeToParcel and readFromParcel walk the same fields in the same
 * order, strings and serializables with two flag bytes among them. Any new field needs a matching
 * step at the same place in both methods, or every later read is misaligned.
 */
package com.brivivel.android.app.model.profile;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Writes and reads a Profile's fields to and from a Parcel, in one fixed order.
 */
public class ProfileParcelablePlease {

  public static void writeToParcel(Profile source, Parcel dest, int flags) {
    dest.writeString(source.rev);
    dest.writeString(source.id);
    // The maps, and the list below, are copied into a HashMap and an ArrayList so that
    // writeSerializable gets a concrete serializable type; null is written as null.
    dest.writeSerializable(source.social == null ? null : new HashMap<>(source.social));
    dest.writeSerializable(source.settings == null ? null : new HashMap<>(source.settings));
    dest.writeSerializable(source.badge);
    // Each boolean travels as one byte: true is written as 1 and false as 0, and the reader turns
    // 1 back into true.
    dest.writeByte((byte) (source.isBanned ? 1 : 0));
    dest.writeString(source.inviteStatus);
    dest.writeByte((byte) (source.isVerified ? 1 : 0));
    dest.writeSerializable(source.createdAt);
    dest.writeSerializable(source.activeSessions == null ? null : new ArrayList<>(source.activeSessions));
  }

  @SuppressWarnings("unchecked")
  public static void readFromParcel(Profile target, Parcel source) {
    target.rev = source.readString();
    target.id = source.readString();
    target.social = (Map<String, String>) source.readSerializable();
    target.settings = (Map<String, String>) source.readSerializable();
    target.badge = (Badge) source.readSerializable();
    target.isBanned = source.readByte() == 1;
    target.inviteStatus = source.readString();
    target.isVerified = source.readByte() == 1;
    target.createdAt = (Date) source.readSerializable();
    target.activeSessions = (List<ProfileSession>) source.readSerializable();
  }
}
