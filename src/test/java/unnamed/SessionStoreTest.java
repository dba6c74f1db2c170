/*
 * Checks that SessionStore keeps its values in the application's storage rather than in the
 * instance. One instance writes and a new instance on the same context reads the values back. The
 * app notice is built as HTML from NoticeHolder's static list and is also saved to the default
 * preferences.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SessionStoreTest {

    @Test
    public void setterValuesLastAcrossInstances() {
        Context context = RuntimeEnvironment.getApplication();
        SessionStore first = new SessionStore(context);
        // Robolectric gives each test a new application, so nothing is stored yet and the mode
        // list comes back as null.
        assertNull(first.getModeList());
        first.saveSiteSettings("https://site.test", "0123", "help@site.test", "Main Road", "9-6", "b", "bp", "1",
                "0", "0", "1", "1", "sp", "EKO", "CLARE", "IPAYDMR", "1800");
        first.saveCustomerDetails("250.00", "Meena", "MH", "MOBILE", "9988776655", "Maharashtra", "INR", "9988776655");
        first.saveIpayCustomer("IP1", "Meena", "9988776655", "Main Road", "400001", "Mumbai", "MH", "KYC",
                "docs", "100", "24900", "1");
        first.setIpayCustomer("9988776655");
        // The list must come back as items that keep both their id and their name, which the
        // checks on the second entry below confirm.
        first.setModeList(Arrays.asList(new ModeItem("1", "Cash"), new ModeItem("2", "NEFT")));
        first.setUserBalance("75.50");

        // Reading through a new instance shows the values were written to storage and not only
        // held in the first object.
        SessionStore second = new SessionStore(context);
        assertEquals("https://site.test", second.getWebsite());
        assertEquals("1800", second.getSupportCall());
        assertEquals("EKO", second.getEkoName());
        assertEquals("9988776655", second.getCustomerId());
        assertEquals("Meena", second.getIpayName());
        // 24900 is the eleventh argument of saveIpayCustomer, so this check pins the argument
        // order of that call.
        assertEquals("24900", second.getIpayRemainingLimit());
        assertEquals("9988776655", second.getIpayCustomer());
        List<ModeItem> modes = second.getModeList();
        assertEquals("NEFT", modes.get(1).getName());
        assertEquals("2", modes.get(1).getId());
        assertEquals("75.50", second.getUserBalance());
    }

    @Test
    public void noticesAreColouredByType() {
        // The exact expected string below shows that type 2 comes out in red behind three
        // non-breaking spaces, and that the type 9 item is left out of the notice.
        NoticeHolder.notices = Arrays.asList(new NoticeItem("2", "Server down"), new NoticeItem("9", "hidden"));
        String notice = new SessionStore(RuntimeEnvironment.getApplication()).refreshAppNotice();
        assertEquals("&nbsp&nbsp&nbsp<font color='red'>Server down</font>", notice);
        // The built notice is also written to the default preferences under USER_APP_NOTICE, and
        // it is read here through yet another instance.
        assertTrue(new SessionStore(RuntimeEnvironment.getApplication()).defaultPrefs.getString("USER_APP_NOTICE", "").contains("Server down"));
    }
}
