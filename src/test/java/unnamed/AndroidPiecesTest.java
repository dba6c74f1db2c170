/*
 * Checks two small pieces under Robolectric. PreferenceLongReader reads a long preference, falling
 * back to a default when the key is missing. ParcelImpl is written to a Parcel and rebuilt through
 * ParcelImplCreator.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.SharedPreferences;
import android.os.Parcel;
import android.preference.PreferenceManager;
import android.support.v4.graphics.drawable.IconCompat;


import androidx.versionedparcelable.ParcelImpl;
import androidx.versionedparcelable.ParcelImplCreator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AndroidPiecesTest {

    @Test
    public void preferenceReaderReadsALongPreference() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // apply() updates the in-memory preferences at once, so the read on the next line sees 42.
        prefs.edit().putLong("last", 42L).apply();
        assertEquals(42L, new PreferenceLongReader(prefs, "last", 7L).call());
        assertEquals(7L, new PreferenceLongReader(prefs, "missing", 7L).call());
        // With a null default, a missing key makes call() throw NullPointerException instead of
        // returning null.
        assertThrows(NullPointerException.class, () -> new PreferenceLongReader(prefs, "missing", null).call());
    }

    @Test
    public void parcelCreatorRecreatesAParcelImpl() {
        IconCompat icon = IconCompat.createWithContentUri("content://icons/1");
        Parcel parcel = Parcel.obtain();
        new ParcelImpl(icon).writeToParcel(parcel, 0);
        // The parcel is rewound to the start; otherwise the creator would read from the end of
        // what was written.
        parcel.setDataPosition(0);
        ParcelImpl read = new ParcelImplCreator().createFromParcel(parcel);
        IconCompat copy = read.getVersionedParcel();
        assertEquals(icon.getUri(), copy.getUri());
        // newArray only makes an empty array of the asked length.
        assertEquals(2, new ParcelImplCreator().newArray(2).length);
    }
}
