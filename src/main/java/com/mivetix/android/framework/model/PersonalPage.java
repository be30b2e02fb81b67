/*
 * A reference to a personal page: folder, page name and numeric identifier, plus a cause and a
 * success flag. It moves between components as a Parcelable and can also be stored as a
 * pipe-separated string built by toRaw and read back by getFromRaw. The favorites page is a fixed
 * folder/name pair built by createFavoritesPage and recognised by isFavorite. Equality and hashing
 * depend only on folder and identifier, so two pages with different names or causes can still be
 * equal.
 */
package com.mivetix.android.framework.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.mivetix.android.framework.extension.HtmlCompat;

public class PersonalPage implements Parcelable {

    /**
     * Rebuilds instances through the Parcel constructor, which must read fields in the exact order
     * writeToParcel writes them.
     */
    public static final Creator<PersonalPage> CREATOR = new Creator<PersonalPage>() {
        @Override
        public PersonalPage createFromParcel(Parcel in) {
            return new PersonalPage(in);
        }

        @Override
        public PersonalPage[] newArray(int size) {
            return new PersonalPage[size];
        }
    };
    public static final String BUNDLE_KEY = "model:personal_page";
    /**
     * This is the hardcoded folder and page name that we use for the Favorites page.
     */
    public static final String FAVORITES_NAME = "local";
    private static final String FAVORITES_FOLDER = "local";

    private String cause;
    private String folderName;
    private String pageName;
    private boolean success;
    private int pageIdentifier;

    public PersonalPage() {
        cause = "";
        folderName = "";
        pageName = "";
    }

    /**
     * The order cause, folder, identifier, name, success byte mirrors writeToParcel; reordering
     * either side alone corrupts every field read after the change.
     */
    protected PersonalPage(Parcel in) {
        cause = in.readString();
        folderName = in.readString();
        pageIdentifier = in.readInt();
        pageName = in.readString();
        success = in.readByte() != 0;
    }

    /**
     * Folder and name are both the constant, and the identifier is 0, so isFavorite is true for
     * the result.
     */
    public static PersonalPage createFavoritesPage() {
        PersonalPage favoritesPage = new PersonalPage();
        favoritesPage.folderName = FAVORITES_FOLDER;
        favoritesPage.pageIdentifier = 0;
        favoritesPage.pageName = FAVORITES_NAME;
        return favoritesPage;
    }

    /**
     * @param raw The string representation of a personal page
     * @return A new PersonalPage instance
     */
    public static PersonalPage getFromRaw(String raw) {
        // Handle null
        if (raw == null) return null;

        // Handle more broken data
        String[] fields = raw.split("\\|");
        // Java's split drops trailing empty strings, so "a|b|" yields two fields and returns null;
        // extra fields beyond the third are ignored.
        if (fields.length < 3) return null;

        PersonalPage out = new PersonalPage();
        out.folderName = fields[0];
        out.pageName = fields[1];
        String pageIdentifier = fields[2];
        try {
            // Example: "docs|Home|7" gives folder "docs", name "Home" and identifier 7;
            // "docs|Home|x" logs a warning and falls back to identifier 0.
            out.pageIdentifier = Integer.parseInt(pageIdentifier);
        } catch (NumberFormatException e) {
            Log.w("PersonalPage", "Cannot parse " + pageIdentifier + " into an integer");
            out.pageIdentifier = 0;
        }

        return out;
    }

    public static boolean isFavorite(PersonalPage personalPage) {
        if (personalPage == null) return false;

        // Both folder and name must match; the identifier is not checked.
        return FAVORITES_FOLDER.equals(personalPage.folderName) && FAVORITES_NAME.equals(personalPage.pageName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        // The instanceof test also makes a null argument return false.
        if (!(o instanceof PersonalPage)) return false;

        PersonalPage other = (PersonalPage) o;
        // Name, cause and success are ignored, matching hashCode, which also uses only folder and
        // identifier.
        return other.folderName.equals(folderName) && other.pageIdentifier == pageIdentifier;
    }

    @Override
    public int hashCode() {
        return 31 * (folderName == null ? 0 : folderName.hashCode()) + pageIdentifier;
    }

    public String getCause() {
        return cause;
    }

    public String getFolderName() {
        return folderName;
    }

    public int getIdentifier() {
        return pageIdentifier;
    }

    public String getName() {
        // The stored name may contain HTML entities or markup; this returns the decoded plain
        // text, while toRaw writes the undecoded name.
        return HtmlCompat.fromHtml(pageName).toString();
    }

    public boolean isSuccess() {
        return success;
    }

    public String toRaw() {
        // Produces the three fields getFromRaw expects; cause and success are not carried through
        // this form.
        return folderName + "|" + pageName + "|" + pageIdentifier;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in the same order as the Parcel constructor reads.
        dest.writeString(cause);
        dest.writeString(folderName);
        dest.writeInt(pageIdentifier);
        dest.writeString(pageName);
        dest.writeByte((byte) (success ? 1 : 0));
    }
}
