/*
 * Builds the profile that screens bind to and pass between components as a Parcelable.
 * convert(User) starts from the stored metadata JSON, which Gson decodes into this same class
 * through convert(String, String). It then lays the stored user's non-null name, avatar and
 * country code over that. For an anchor card it also lays on the card's albums and birthday. The
 * Parcel constructor and writeToParcel must keep one field order, and the birthday crosses the
 * parcel as yyyy-MM-dd text through Birthday's format and parse pair.
 */
package com.nordenor.chat.model;

import androidx.databinding.BaseObservable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.List;
import java.util.Locale;

import co.weldania.core.dao.User;
import com.nordenor.chat.module.api.protocol.nano.VCProto;

/**
 * The profile of a chat user as the screens show it: read from the stored user, whose metadata
 * JSON may carry the fields of this class under their names.
 */
public class UserProfile extends BaseObservable implements Parcelable {
    public String jId;
    public String name;
    public String avatarUrl;
    public String countryCode;
    /** 1 male, 2 female. */
    public int gender;
    /**
     * Null when unknown; a date that fails to parse also ends up null rather than throwing.
     */
    public Birthday birthday;
    public List<String> albums;
    public long vChatId;
    public String goddessCoverUrl;
    /** The intro video an anchor shows while a call to them connects. */
    public VCProto.PublicVideo video;

    /**
     * Used by convert when there is no usable metadata; Gson also uses a no-args constructor when
     * one exists, so keys missing from the JSON leave Java defaults such as 0 and null.
     */
    public UserProfile() {
    }

    /** The profile of the stored user, or null for a null user. */
    public static UserProfile convert(User user) {
        if (user == null) return null;
        // The metadata gives the base; the stored fields below override it only where they are
        // non-null, so a null stored name keeps the name from the JSON.
        UserProfile profile = convert(user.getEntityID(), user.getMetadata());
        if (user.getName() != null) profile.name = user.getName();
        if (user.getAvatarURL() != null) profile.avatarUrl = user.getAvatarURL();
        if (user.getCountryCode() != null) profile.countryCode = user.getCountryCode();
        // An anchor's card (MetaUser) carries its photos and birthday beside the stored fields.
        if (user instanceof anchor.list.MetaUser) {
            anchor.list.MetaUser card = (anchor.list.MetaUser) user;
            // Only a non-empty card album list replaces the albums that came from the metadata.
            if (!card.getAlbums().isEmpty()) profile.albums = card.getAlbums();
            // A non-empty card date that does not parse sets birthday to null, replacing any
            // birthday from the metadata; an empty date leaves the metadata's value in place.
            if (!TextUtils.isEmpty(card.getDateOfBirth())) profile.birthday = Birthday.parseFormatedString(card.getDateOfBirth());
        }
        return profile;
    }

    /** The profile of the jid from a user's metadata JSON. */
    public static UserProfile convert(String entityId, String metadata) {
        UserProfile profile = null;
        // Null or empty metadata, malformed JSON, and JSON that decodes to null (the literal null)
        // all fall through to the blank profile below.
        if (!TextUtils.isEmpty(metadata)) {
            try {
                profile = new Gson().fromJson(metadata, UserProfile.class);
            } catch (JsonSyntaxException e) {
                profile = null;
            }
        }
        if (profile == null) profile = new UserProfile();
        // The jid always comes from the argument, overriding any jId key in the JSON.
        profile.jId = entityId;
        return profile;
    }

    public String getJId() {
        return jId;
    }

    public String getName() {
        return name;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public int getGender() {
        return gender;
    }

    public String getGenderStr() {
        // Every value other than 2, including 0 for an unset gender, reads as male.
        return gender == 2 ? "female" : "male";
    }

    public Birthday getBirthday() {
        return birthday;
    }

    public List<String> getAlbums() {
        return albums;
    }

    public long getVChatId() {
        return vChatId;
    }

    public String getGoddessCoverUrl() {
        return goddessCoverUrl;
    }

    public VCProto.PublicVideo getVideo() {
        return video;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; a new field must go at the
     * same position in both or every later field shifts.
     */
    protected UserProfile(Parcel in) {
        jId = in.readString();
        name = in.readString();
        avatarUrl = in.readString();
        countryCode = in.readString();
        gender = in.readInt();
        // A birthday written as a null string comes back null through parseFormatedString.
        birthday = Birthday.parseFormatedString(in.readString());
        // A list written as null by writeStringList is read back as null, so albums keeps its
        // null-ness across the parcel.
        albums = in.createStringArrayList();
        vChatId = in.readLong();
        goddessCoverUrl = in.readString();
        video = in.readParcelable(VCProto.PublicVideo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(jId);
        dest.writeString(name);
        dest.writeString(avatarUrl);
        dest.writeString(countryCode);
        dest.writeInt(gender);
        // Example: Birthday(1990, 3, 7) is written as the text 1990-03-07 and parsed back by the
        // constructor above.
        dest.writeString(birthday == null ? null : birthday.toFormatedString());
        dest.writeStringList(albums);
        dest.writeLong(vChatId);
        dest.writeString(goddessCoverUrl);
        dest.writeParcelable(video, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserProfile> CREATOR = new Creator<UserProfile>() {
        @Override
        public UserProfile createFromParcel(Parcel in) {
            return new UserProfile(in);
        }

        @Override
        public UserProfile[] newArray(int size) {
            return new UserProfile[size];
        }
    };

    /** A date of birth; month 1 is January. */
    public static class Birthday {
        /**
         * Values are stored as given with no range check, so the text 2000-13-40 becomes year
         * 2000, month 13, day 40.
         */
        public int year;
        public int month;
        public int day;

        public Birthday(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }

        /** yyyy-MM-dd. */
        public String toFormatedString() {
            // Pads to four, two and two digits: Birthday(5, 3, 7) gives 0005-03-07.
            return String.format(Locale.US, "%04d-%02d-%02d", year, month, day);
        }

        /** The birthday of a yyyy-MM-dd string, or null when it is not one. */
        public static Birthday parseFormatedString(String text) {
            if (text == null) return null;
            // Surrounding whitespace is trimmed first; a leading minus gives an extra empty part,
            // so -5-03-07 has four parts and yields null, while a trailing dash is dropped by
            // split and still parses.
            String[] parts = text.trim().split("-");
            if (parts.length != 3) return null;
            try {
                // Example: 1990-3-7 parses without zero padding to 1990, 3, 7; 1990--07 fails on
                // the empty middle part and returns null.
                return new Birthday(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
            } catch (NumberFormatException e) {
                return null;
            }
        }
    }
}
