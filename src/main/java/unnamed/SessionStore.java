/*
 * Keeps the signed-in user's session, service flags, KYC details, customer data and site settings
 * in the app's default SharedPreferences, and mirrors each value in a public static field of
 * SessionStore. Save methods such as saveUserSession, saveSiteSettings and saveCustomerDetails
 * copy their arguments into the statics and then write each one with its own editor. Getters read
 * a key back, usually refresh the matching static, and return a fixed default when the key is
 * absent. Each preferences handle is set to the same file, so keys, not handles, decide what is
 * shared. isLoggedIn depends only on the token and username that storeAuthFromJson writes.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Each instance holds only a context, an editor and preference handles; the data lives in the
 * preferences file and in static fields, so two SessionStore objects see the same values after
 * either one writes.
 */
public class SessionStore {

    /**
     * logTag labels each debug line this class writes; regId and show are refreshed by
     * getRegId/setRegId and by getShow/saveUserSession.
     */
    public static String logTag = "SessionStore", regId, show;
    /**
     * Static mirrors of session values. A getter or save method overwrites them each time it runs,
     * so they hold whatever any instance last read or wrote, which need not match what is on disk.
     */
    public static String userLogin, userName, userPass, userBalance, dmrUserBalance, userLastLogin,
            userLastActivity, dbo, role, image;
    public static String userEmail, userLastLoginAlt, userLastActivityAlt, userApiToken, supportCall;
    public static String firstName, lastName;
    public static String add, pay, request, reverse, img, deviceId, deviceLocation, enableMPlan;
    public static String provider, mobileNumber, customer, amount, time, rechargeStatus, op;
    /**
     * These flags start as "true", so code that reads the statics before any getter or
     * saveUserSession runs sees each service enabled; the ones that have getters also fall back to
     * "true".
     */
    public static String prepaid = "true", postpaid = "true", dth = "true", dataCard = "true", electricity = "true",
            gas = "true", insurance = "true", dthConnection = "true", waterBill = "true", busBooking = "true",
            landline = "true", impsTwo = "true", impsEko = "true", separateDmrBalance = "true";
    public static String imps = "true";
    public static String rbl;
    /**
     * Sender state read and written through rblPrefs under keys such as SENDERNAME, SENDERLIMIT,
     * GENDER and RBLSESSION.
     */
    public static String senderName, gender, senderLimit, rblCustomer, rblSession;
    public static String ekoName, clareName;
    /**
     * Identity-document fields mirrored from saveUserSession and refreshed by the matching getters
     * under AADHAAR_NUMBER, PANCARD, GSTIN and related keys.
     */
    public static String aadhaarNumber, panCardNumber, gstin, isAadhaarVerified, isPanCardVerified,
            isGstinVerified, aadhaarFilePath, panCardFilePath, aadhaarAndPanValidation, panCardValidation;
    /**
     * KYC values set by saveUserSession and stored under the key constants below, apart from the
     * AADHAAR_NUMBER and PANCARD entries used by the fields above.
     */
    public static String kycEnabled, kycStatus, kycRemark, panCard, aadhaarFrontPath, aadhaarBackPath,
            panCardPath, profilePicturePath, shopPicturePath, kycAadhaarNumber;
    public static String masterDistPackage, distributorPackage, retailerPackage;
    public static String allowVendor, allowDealer, allowMDealer, allowSDealer;
    public static String address, hrs, back, backPath, checkGst, forceGst, gstReadOnly, allowGstSkip,
            website, contact, email, isUserName, ipayDmrName, spName;
    /**
     * Customer snapshot fields set by saveCustomerDetails; customerId is also refreshed by
     * getCustomerId and setCustomerId.
     */
    public static String members, customerBalance, customerName, customerId, customerIdType, customerState,
            customerStateDesc, customerCurrency, customerMobile;
    public static String userAppNotice, icon, ekoLimit;
    public static String ipay, ipayId, ipayKycStatus;
    /**
     * Set together by saveIpayCustomer; setIpayId and setIpayIsVerified change the stored entries
     * without touching these statics.
     */
    public static String ipayName, ipayMobile, ipayAddress, ipayPincode, ipayCity, ipayState, ipayConsumedLimit,
            ipayRemainingLimit, ipayIsVerified, ipayKycDocs, ipayCustomer;
    /**
     * Refreshed by getRemitLimitAvailable and getBalance respectively.
     */
    public static String remitLimitAvailable, balance;
    /**
     * Holds the last JSON text written by setModeList.
     */
    public static String modeJson;
    /**
     * Set by saveUserSession; saleTarget and remainingTarget are also refreshed by their getters.
     */
    public static String saleTarget, totalSales, remainingTarget;

    /**
     * Preference keys for the KYC values. They are public static and not final, so code that
     * reassigns one changes where both saveUserSession writes and the KYC getters read from then
     * on.
     */
    public static String kycEnableKey = "KYC_ENABLEKYC", kycStatusKey = "KYC_KYCSTATUS", kycRemarkKey = "KYC_KYCREMARK",
            aadhaarNumberKey = "KYC_AADHAARNUMBER", panCardKey = "KYC_PANCARD", aadhaarFrontPathKey = "KYC_AADHAARFILEPATHFRONT",
            aadhaarBackPathKey = "KYC_AADHAARFILEPATHBACK", panCardPathKey = "KYC_PANCARDFILEPATH",
            profilePicturePathKey = "YC_PROFILEPICTUREPATH", shopPicturePathKey = "KYC_SHOPPICTUREPATH";
    /**
     * One editor field is reused by every write method. Each write gets a fresh editor, puts one
     * value and applies it, so the field only holds the most recent editor and carries no pending
     * changes between calls.
     */
    public SharedPreferences.Editor editor;
    /**
     * Set in the constructor, where it builds the preferences and image loader, and replaced later
     * by saveUserSession's context argument.
     */
    public Context context;
    /**
     * Each of these handles is set in the constructor to the app's default preferences file, so
     * they are aliases of one store. Which handle a method uses does not keep its keys apart from
     * those written through another handle.
     */
    public SharedPreferences defaultPrefs, regPrefs, iconPrefs, imgPrefs, imagePrefs, devicePrefs,
            deviceIdPrefs, loginPrefs, userNamePrefs, userPassPrefs, balancePrefs, userLastLoginPrefs,
            userLastActivityPrefs, emailPrefs, sessionLoginPrefs, sessionActivityPrefs, apiTokenPrefs, firstNamePrefs,
            lastNamePrefs, dboPrefs, rolePrefs, addPrefs, payPrefs, requestPrefs, reversePrefs, prepaidPrefs,
            postpaidPrefs, dthPrefs, dataCardPrefs, electricityPrefs, gasPrefs, insurancePrefs, impsPrefs,
            dthConnectionPrefs, busBookingPrefs, impsTwoPrefs, impsEkoPrefs, separateDmrPrefs, providerPrefs,
            mobilePrefs, amountPrefs, timePrefs, rechargeStatusPrefs, opPrefs, dmrBalancePrefs;
    /**
     * More aliases of the same file: BALANCE written through customerDetailPrefs is the very entry
     * that balanceDisplayPrefs reads in getBalance.
     */
    public SharedPreferences customerPrefs, siteSettingsPrefs, balanceDisplayPrefs, remitLimitPrefs, modePrefs,
            membersPrefs, aadhaarNumberPrefs, panCardPrefs, gstinPrefs, isAadhaarVerifiedPrefs, isPanVerifiedPrefs,
            isGstinVerifiedPrefs, aadhaarPathPrefs, panPathPrefs, aadhaarPanValidationPrefs, panValidationPrefs,
            showPrefs;
    public SharedPreferences rblPrefs, masterDistPrefs, distributorPrefs, retailerPrefs, allowVendorPrefs,
            allowDealerPrefs, allowMDealerPrefs, allowSDealerPrefs;
    /**
     * noticePrefs holds USER_APP_NOTICE, which setAppNotices writes as JSON and refreshAppNotice
     * overwrites as HTML.
     */
    public SharedPreferences ipayPrefs, customerDetailPrefs, noticePrefs;

    /**
     * Sets up the shared image loader on first use and points each preferences handle at the
     * default preferences. No session data is read here; getters see stored state only when they
     * are called.
     */
    public SessionStore(Context context) {
        this.context = context;

        // the shared image cache is set up once, on first use
        ImageLoader imageCache = ImageLoader.getInstance();
        // ImageLoader is a process-wide singleton; the isInited check means only the first
        // SessionStore configures it, and later instances leave its configuration as it is.
        if (!imageCache.isInited()) {
            imageCache.init(ImageLoaderConfiguration.createDefault(this.context));
        }

        // getDefaultSharedPreferences returns the app's default preferences file, so this and
        // every assignment below refer to the same stored map.
        defaultPrefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        iconPrefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        imgPrefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        regPrefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        imagePrefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        devicePrefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        deviceIdPrefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        loginPrefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        userNamePrefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        userPassPrefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        balancePrefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        userLastLoginPrefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        userLastActivityPrefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        emailPrefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        sessionLoginPrefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        sessionActivityPrefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        apiTokenPrefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        firstNamePrefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        lastNamePrefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        dboPrefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        rolePrefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        noticePrefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        prepaidPrefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        postpaidPrefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        dthPrefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        dataCardPrefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        electricityPrefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        gasPrefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        insurancePrefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        impsPrefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        dthConnectionPrefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        busBookingPrefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        impsTwoPrefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        impsEkoPrefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        separateDmrPrefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        providerPrefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        mobilePrefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        amountPrefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        timePrefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        rechargeStatusPrefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        opPrefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        dmrBalancePrefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        modePrefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        addPrefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        reversePrefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        payPrefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        requestPrefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        customerPrefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        siteSettingsPrefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        balanceDisplayPrefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        remitLimitPrefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        membersPrefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        aadhaarNumberPrefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        panCardPrefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        gstinPrefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        isAadhaarVerifiedPrefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        isPanVerifiedPrefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        isGstinVerifiedPrefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        aadhaarPathPrefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        panPathPrefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        aadhaarPanValidationPrefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        panValidationPrefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        showPrefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        rblPrefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        masterDistPrefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        distributorPrefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        retailerPrefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        allowVendorPrefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        allowDealerPrefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        allowMDealerPrefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        allowSDealerPrefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        ipayPrefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        customerDetailPrefs = PreferenceManager.getDefaultSharedPreferences(this.context);
    }

    /**
     * Writes the balance to USER_BALANCE and the static userBalance, but only for real values.
     * null, the literal text "null" and the empty string leave both untouched, so a missing
     * balance does not wipe the last known one.
     */
    public void setUserBalance(String balance) {

        // The null test must come first, because with balance null the equals and length calls
        // would throw. Example: "null" returns here, and getUserBalance keeps returning the
        // previous value, or "0.0" if none was ever stored.
        if (balance == null || balance.equals("null") || balance.length() == 0) {
            return;
        }

        userBalance = balance;
        editor = balancePrefs.edit();
        editor.putString("USER_BALANCE", userBalance);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a getter called right after sees the new value.
        editor.apply();

        // Logging is gated by AppConstants.loggingEnabled, like each Log call in this class.
        if (AppConstants.loggingEnabled) {
            Log.d(logTag, "User Balance update modified!");
        }
    }

    /**
     * Returns the stored REG value, or "" when none was saved, and caches it in the static regId.
     */
    public String getRegId() {
        regId = regPrefs.getString("REG", "");
        return regId;
    }

    /**
     * Reads the lowercase "username" key written by storeAuthFromJson, which is a different entry
     * from USER_NAME returned by getUserName.
     */
    public String getUsername() {
        return defaultPrefs.getString("username", "");
    }

    /**
     * Returns the token stored by storeAuthFromJson, or "" when absent; isLoggedIn treats "" as
     * signed out.
     */
    public String getToken() {
        return defaultPrefs.getString("token", "");
    }

    /**
     * Stores the value under REG and in regId. Passing null to putString removes the key, so
     * getRegId then falls back to "".
     */
    public void setRegId(String regid) {
        regId = regid;
        editor = regPrefs.edit();
        editor.putString("REG", regId);
        editor.apply();

        if (AppConstants.loggingEnabled) {
            Log.d(logTag, "REG Id modified!");
        }
    }

    /**
     * Defaults to "0" when no device id was stored; setDeviceId and saveLoginOtpSession both write
     * DEVICEID.
     */
    public String getDeviceId() {
        deviceId = deviceIdPrefs.getString("DEVICEID", "0");
        return deviceId;
    }

    public void setDeviceId(String deviceid) {
        deviceId = deviceid;
        editor = deviceIdPrefs.edit();
        editor.putString("DEVICEID", deviceId);
        editor.apply();

        if (AppConstants.loggingEnabled) {
            Log.d(logTag, "User Device Id modified!");
        }
    }

    /**
     * IMG and IMAGE are separate keys written by saveUserSession; IMG falls back to "NO" and IMAGE
     * to "false".
     */
    public String getImg() {
        img = imgPrefs.getString("IMG", "NO");
        return img;
    }

    public String getImage() {
        image = imagePrefs.getString("IMAGE", "false");
        return image;
    }

    /**
     * Returns the last location saved by setDeviceLocation under DEVICELOC, or "" if none.
     */
    public String getDeviceLocation() {
        deviceLocation = devicePrefs.getString("DEVICELOC", "");
        return deviceLocation;
    }

    public void setDeviceLocation(String devicelocation) {
        deviceLocation = devicelocation;
        editor = devicePrefs.edit();
        editor.putString("DEVICELOC", deviceLocation);
        editor.apply();

        if (AppConstants.loggingEnabled) {
            Log.d(logTag, "User location modified!");
        }
    }

    /**
     * Returns "logout" until saveUserSession or saveLoginOtpSession has stored USER_LOGIN; this
     * value plays no part in the check isLoggedIn makes.
     */
    public String getUserLogin() {
        userLogin = loginPrefs.getString("USER_LOGIN", "logout");
        return userLogin;
    }

    /**
     * USER_API_TOKEN comes from saveUserSession or saveLoginOtpSession, not from
     * storeAuthFromJson; "00" is returned when it was never stored.
     */
    public String getUserApiToken() {
        userApiToken = apiTokenPrefs.getString("USER_API_TOKEN", "00");
        return userApiToken;
    }

    public String getUserName() {
        userName = userNamePrefs.getString("USER_NAME", "username");
        return userName;
    }

    /**
     * saveUserSession removes USER_PASS instead of storing it, so after a session save this
     * returns "password" and also overwrites the static userPass with that default.
     */
    public String getUserPass() {
        userPass = userPassPrefs.getString("USER_PASS", "password");
        return userPass;
    }

    /**
     * Falls back to "0.0" when USER_BALANCE is absent; setUserBalance and saveUserSession are the
     * writers.
     */
    public String getUserBalance() {
        userBalance = balancePrefs.getString("USER_BALANCE", "0.0");
        return userBalance;
    }

    /**
     * Only saveUserSession writes DMRUSER_BALANCE; the default is "0.0".
     */
    public String getDmrUserBalance() {
        dmrUserBalance = dmrBalancePrefs.getString("DMRUSER_BALANCE", "0.0");
        return dmrUserBalance;
    }

    public String getUserEmail() {
        userEmail = emailPrefs.getString("USER_EMAIL", "demo123@gmail.com");
        return userEmail;
    }

    /**
     * FIRST and LAST hold names from saveUserSession; LAST is stored as "" when the session
     * supplied the text "null".
     */
    public String getFirstName() {
        firstName = firstNamePrefs.getString("FIRST", "ABCD");
        return firstName;
    }

    public String getLastName() {
        lastName = lastNamePrefs.getString("LAST", "ABCD");
        return lastName;
    }

    /**
     * DBO is likewise stored as "" for a "null" input, so "01-01-2000" appears only when the key
     * was never written or was removed by a null argument.
     */
    public String getDbo() {
        dbo = dboPrefs.getString("DBO", "01-01-2000");
        return dbo;
    }

    public String getRole() {
        role = rolePrefs.getString("ROLE", "01-01-2000");
        return role;
    }

    /**
     * ADD, PAY, REQUEST and Reverse are stored as text, so callers compare strings; of these four
     * only Reverse defaults to "false". The Reverse key is mixed case and must match exactly what
     * saveUserSession writes.
     */
    public String getAdd() {
        add = addPrefs.getString("ADD", "true");
        return add;
    }

    public String getPay() {
        pay = payPrefs.getString("PAY", "true");
        return pay;
    }

    public String getReverse() {
        reverse = reversePrefs.getString("Reverse", "false");
        return reverse;
    }

    public String getRequest() {
        request = requestPrefs.getString("REQUEST", "true");
        return request;
    }

    /**
     * Each service flag getter reads its key, refreshes the static of the same name and falls back
     * to "true", so a device with no saved session reports the service as enabled.
     */
    public String getPrepaid() {
        prepaid = prepaidPrefs.getString("PREPAID", "true");
        return prepaid;
    }

    public String getPostpaid() {
        postpaid = postpaidPrefs.getString("POSTPAID", "true");
        return postpaid;
    }

    public String getDth() {
        dth = dthPrefs.getString("DTH", "true");
        return dth;
    }

    public String getDataCard() {
        dataCard = dataCardPrefs.getString("DATACARD", "true");
        return dataCard;
    }

    public String getElectricity() {
        electricity = electricityPrefs.getString("ELECTRICITY", "true");
        return electricity;
    }

    public String getGas() {
        gas = gasPrefs.getString("GAS", "true");
        return gas;
    }

    /**
     * The key string "INSURENCE" must stay identical to the one saveUserSession writes, or this
     * getter would only ever see the "true" default.
     */
    public String getInsurance() {
        insurance = insurancePrefs.getString("INSURENCE", "true");
        return insurance;
    }

    public String getDthConnection() {
        dthConnection = dthConnectionPrefs.getString("DTHCONNECTION", "true");
        return dthConnection;
    }

    public String getBusBooking() {
        busBooking = busBookingPrefs.getString("BUSBOOKING", "true");
        return busBooking;
    }

    /**
     * LANDLINE and WATERBILL are read straight from defaultPrefs and, unlike the neighbouring
     * getters, do not refresh the landline or waterBill statics.
     */
    public String getLandline() {
        return defaultPrefs.getString("LANDLINE", "true");
    }

    public String getWaterBill() {
        return defaultPrefs.getString("WATERBILL", "true");
    }

    public String getSeparateDmrBalance() {
        separateDmrBalance = separateDmrPrefs.getString("SEPARATEDMRBALANCE", "true");
        return separateDmrBalance;
    }

    /**
     * The last-recharge values below come from saveUserSession; their defaults are fixed texts
     * returned when nothing has been stored.
     */
    public String getProvider() {
        provider = providerPrefs.getString("PROVIDER", "Provider");
        return provider;
    }

    public String getMobileNumber() {
        mobileNumber = mobilePrefs.getString("MOBILENUMBER", "9999XXXXXX");
        return mobileNumber;
    }

    public String getCustomer() {
        customer = customerPrefs.getString("CUSTOMER", "1234567890");
        return customer;
    }

    public String getAmount() {
        amount = amountPrefs.getString("AMOUNT", "0.0");
        return amount;
    }

    public String getTime() {
        time = timePrefs.getString("TIME", "2016-08-19T10:28:46.67");
        return time;
    }

    public String getRechargeStatus() {
        rechargeStatus = rechargeStatusPrefs.getString("RECHARGESTATUS", "FAILED");
        return rechargeStatus;
    }

    /**
     * The KYC getters read through the key constants rather than literals, so they stay paired
     * with saveUserSession's writes. Each returns "" when the value is absent, and none of them
     * update the KYC statics.
     */
    public String getKycEnable() {
        return defaultPrefs.getString(kycEnableKey, "");
    }

    public String getKycStatus() {
        return defaultPrefs.getString(kycStatusKey, "");
    }

    public String getKycRemark() {
        return defaultPrefs.getString(kycRemarkKey, "");
    }

    /**
     * This reads KYC_AADHAARNUMBER, separate from AADHAAR_NUMBER read by getAadhaarNumber; the two
     * entries can hold different values.
     */
    public String getKycAadhaarNumber() {
        return defaultPrefs.getString(aadhaarNumberKey, "");
    }

    /**
     * getPanCard reads the KYC_PANCARD entry, while getPanCardNumber reads the separate PANCARD
     * entry.
     */
    public String getPanCard() {
        return defaultPrefs.getString(panCardKey, "");
    }

    public String getAadhaarFrontPath() {
        return defaultPrefs.getString(aadhaarFrontPathKey, "");
    }

    public String getAadhaarBackPath() {
        return defaultPrefs.getString(aadhaarBackPathKey, "");
    }

    public String getPanCardPath() {
        return defaultPrefs.getString(panCardPathKey, "");
    }

    public String getProfilePicturePath() {
        return defaultPrefs.getString(profilePicturePathKey, "");
    }

    public String getShopPicturePath() {
        return defaultPrefs.getString(shopPicturePathKey, "");
    }

    /**
     * Sale and remaining targets are stored as display text; the default already carries the
     * currency sign and two decimals.
     */
    public String getSaleTarget() {
        saleTarget = defaultPrefs.getString("SALETARGET", "₹ 0.00");
        return saleTarget;
    }

    public String getRemainingTarget() {
        remainingTarget = defaultPrefs.getString("REMAININGTARGET", "₹ 0.00");
        return remainingTarget;
    }

    /**
     * IPAY is written by saveUserSession and defaults to "false" when absent.
     */
    public String getIpay() {
        ipay = ipayPrefs.getString("IPAY", "false");
        return ipay;
    }

    /**
     * SHOW defaults to "true" when saveUserSession has not stored it.
     */
    public String getShow() {
        show = showPrefs.getString("SHOW", "true");
        return show;
    }

    /**
     * Returns a fixed JSON array of eight objects, each with operator, code, simple and roffer
     * fields as strings. Nothing is read from preferences, so every call returns the same text.
     */
    public String getRechargeOperators() {
        return "[{\"operator\":\"Airtel\",\"code\":\"1\",\"simple\":\"10\",\"roffer\":\"10\"},{\"operator\":\"Bsnl\",\"code\":\"2\",\"simple\":\"11\",\"roffer\":\"11\"},{\"operator\":\"BSNL Special\",\"code\":\"32\",\"simple\":\"11\",\"roffer\":\"11\"},{\"operator\":\"Docomo\",\"code\":\"13\",\"simple\":\"12\",\"roffer\":\"12\"},{\"operator\":\"Docomo Special\",\"code\":\"31\",\"simple\":\"12\",\"roffer\":\"12\"},{\"operator\":\"Idea\",\"code\":\"4\",\"simple\":\"13\",\"roffer\":\"13\"},{\"operator\":\"Reliance Jio\",\"code\":\"167\",\"simple\":\"14\",\"roffer\":\"14\"},{\"operator\":\"Vodafone\",\"code\":\"5\",\"simple\":\"15\",\"roffer\":\"15\"}]";
    }

    /**
     * Returns a fixed JSON array of six objects with operator, code, custinfo and plan fields,
     * again independent of any stored value.
     */
    public String getDthOperators() {
        return "[{\"operator\":\"Airtel DTH\",\"code\":\"22\",\"custinfo\":\"30\",\"plan\":\"30\"},{\"operator\":\"Big Tv\",\"code\":\"17\",\"custinfo\":\"31\",\"plan\":\"31\"},{\"operator\":\"Dish TV \",\"code\":\"17\",\"custinfo\":\"32\",\"plan\":\"32\"},{\"operator\":\"Tata Sky\",\"code\":\"19\",\"custinfo\":\"34\",\"plan\":\"34\"},{\"operator\":\"Videocon D2h\",\"code\":\"21\",\"custinfo\":\"35\",\"plan\":\"35\"},{\"operator\":\"Sun TV\",\"code\":\"20\",\"custinfo\":\"33\",\"plan\":\"33\"}]";
    }

    /**
     * Fixed JSON array of 24 objects with title and code fields. Codes run from "70" to "93" but
     * are not in strict order, so callers that need sorted codes must sort them.
     */
    public String getStateList() {
        return "[{\"title\":\"Andhara Pradesh & Telangana\",\"code\":\"70\"},{\"title\":\"Assam\",\"code\":\"71\"},{\"title\":\"Bihar & Jharkhand\",\"code\":\"72\"},{\"title\":\"Chennai\",\"code\":\"73\"},{\"title\":\"Delhi NCR\",\"code\":\"74\"},{\"title\":\"Gujarat\",\"code\":\"75\"},{\"title\":\"Himachal Pradesh\",\"code\":\"76\"},{\"title\":\"Haryana\",\"code\":\"77\"},{\"title\":\"Jammu & Kashmir\",\"code\":\"78\"},{\"title\":\"Kerala\",\"code\":\"79\"},{\"title\":\"Karnataka\",\"code\":\"80\"},{\"title\":\"Kolkata\",\"code\":\"81\"},{\"title\":\"Madhya Pradesh & Chattisgarh\",\"code\":\"83\"},{\"title\":\"Maharashtra & Goa\",\"code\":\"82\"},{\"title\":\"Mumbai\",\"code\":\"84\"},{\"title\":\"North East\",\"code\":\"85\"},{\"title\":\"Odisha\",\"code\":\"86\"},{\"title\":\"Punjab\",\"code\":\"87\"},{\"title\":\"Rajasthan\",\"code\":\"88\"},{\"title\":\"Tamil Nadu\",\"code\":\"89\"},{\"title\":\"Uttar Pradesh East\",\"code\":\"90\"},{\"title\":\"Uttar Pradesh West\",\"code\":\"91\"},{\"title\":\"Uttarakhand\",\"code\":\"92\"},{\"title\":\"West Bengal\",\"code\":\"93\"}]";
    }

    /**
     * Fixed JSON array of two title/code objects, with codes "131" and "132".
     */
    public String getRegionList() {
        return "[{\"title\":\"Rest of India\",\"code\":\"131\"},{\"title\":\"South India\",\"code\":\"132\"}]";
    }

    /**
     * The sender getters read rblPrefs; the defaults "", "MALE", "0.0" and "0" apply until
     * setSenderInfo, setGender or setRblSession has stored a value.
     */
    public String getSenderName() {
        senderName = rblPrefs.getString("SENDERNAME", "");
        return senderName;
    }

    public String getGender() {
        gender = rblPrefs.getString("GENDER", "MALE");
        return gender;
    }

    public String getSenderLimit() {
        senderLimit = rblPrefs.getString("SENDERLIMIT", "0.0");
        return senderLimit;
    }

    public String getRblCustomer() {
        rblCustomer = rblPrefs.getString("RBLCUSTOMER", "0");
        return rblCustomer;
    }

    public String getRblSession() {
        rblSession = rblPrefs.getString("RBLSESSION", "0");
        return rblSession;
    }

    /**
     * Saves name and limit with two separate editors, each applied on its own. They are not
     * committed as one change, though both are in memory by the time this returns.
     */
    public void setSenderInfo(String name, String limit) {

        senderName = name;
        senderLimit = limit;

        editor = rblPrefs.edit();
        editor.putString("SENDERNAME", senderName);
        editor.apply();

        editor = rblPrefs.edit();
        editor.putString("SENDERLIMIT", senderLimit);
        editor.apply();

        if (AppConstants.loggingEnabled) {
            Log.d(logTag, "Customer name modified!");
        }
    }

    /**
     * GENDER is read back by getGender, which returns "MALE" when nothing is stored.
     */
    public void setGender(String senderGender) {
        gender = senderGender;
        editor = rblPrefs.edit();
        editor.putString("GENDER", gender);
        editor.apply();

        if (AppConstants.loggingEnabled) {
            Log.d(logTag, "Customer  modified!");
        }
    }

    /**
     * Writes CUSTOMER_ID, the same key saveCustomerDetails writes, so whichever runs last decides
     * what getCustomerId returns; the CUSTOMER key read by getCustomer is left alone.
     */
    public void setCustomerId(String senderMobileNumber) {
        customer = senderMobileNumber;
        editor = customerDetailPrefs.edit();
        editor.putString("CUSTOMER_ID", customer);
        editor.apply();

        if (AppConstants.loggingEnabled) {
            Log.d(logTag, "Customer id modified!");
        }
    }

    /**
     * RBLSESSION is read by getRblSession, which returns "0" when absent.
     */
    public void setRblSession(String rblsession) {
        rblSession = rblsession;
        editor = rblPrefs.edit();
        editor.putString("RBLSESSION", rblSession);
        editor.apply();

        if (AppConstants.loggingEnabled) {
            Log.d(logTag, "User rbl session update!");
        }
    }

    /**
     * ipayCustomer is static; this. is needed only because the parameter shadows it, and the value
     * is shared by all instances.
     */
    public void setIpayCustomer(String ipayCustomer) {
        this.ipayCustomer = ipayCustomer;
        editor = ipayPrefs.edit();
        editor.putString("IPAYCUSTOMER", this.ipayCustomer);
        editor.apply();
    }

    /**
     * Returns "0" when no IPAYCUSTOMER was saved.
     */
    public String getIpayCustomer() {
        ipayCustomer = ipayPrefs.getString("IPAYCUSTOMER", "0");
        return ipayCustomer;
    }

    /**
     * The ipay detail getters return "0" for any missing key and read only preferences, leaving
     * the ipay statics as saveIpayCustomer last set them.
     */
    public String getIpayId() {
        return ipayPrefs.getString("IPAY_ID", "0");
    }

    public String getIpayName() {
        return ipayPrefs.getString("IPAY_NAME", "0");
    }

    public String getIpayPincode() {
        return ipayPrefs.getString("IPAY_PINCODE", "0");
    }

    public String getIpayRemainingLimit() {
        return ipayPrefs.getString("IPAY_REMAININGLIMIT", "0");
    }

    public String getIpayKycStatus() {
        return ipayPrefs.getString("IPAY_KYCSTATUS", "0");
    }

    public String getIpayKycDocs() {
        return ipayPrefs.getString("IPAY_KYCDOCS", "0");
    }

    public String getIpayIsVerified() {
        return ipayPrefs.getString("IPAY_IS_VERIFIED", "0");
    }

    public String getIpayConsumedLimit() {
        return ipayPrefs.getString("IPAY_CONSUMEDLIMIT", "0");
    }

    /**
     * Stores twelve customer fields both in the ipay statics and under IPAY_ keys, one editor per
     * key. A null argument removes that key, after which its getter returns "0".
     */
    public void saveIpayCustomer(String ipayid, String name, String mobile, String address,
                                 String pincode, String city, String state, String kycStatus,
                                 String kycDocs, String consumedLimit, String remainingLimit,
                                 String isVerified) {

        this.ipayId = ipayid;
        this.ipayName = name;
        this.ipayMobile = mobile;
        this.ipayAddress = address;
        this.ipayPincode = pincode;
        this.ipayCity = city;
        this.ipayState = state;
        this.ipayKycStatus = kycStatus;
        this.ipayKycDocs = kycDocs;
        this.ipayConsumedLimit = consumedLimit;
        this.ipayRemainingLimit = remainingLimit;
        this.ipayIsVerified = isVerified;

        editor = ipayPrefs.edit();
        // IPAY_ID is also written by setIpayId, so whichever call runs later decides the stored
        // id.
        editor.putString("IPAY_ID", this.ipayId);
        editor.apply();

        editor = ipayPrefs.edit();
        editor.putString("IPAY_NAME", this.ipayName);
        editor.apply();

        editor = ipayPrefs.edit();
        editor.putString("IPAY_MOBILE", this.ipayMobile);
        editor.apply();

        editor = ipayPrefs.edit();
        editor.putString("IPAY_ADDRESS", this.ipayAddress);
        editor.apply();

        editor = ipayPrefs.edit();
        editor.putString("IPAY_PINCODE", this.ipayPincode);
        editor.apply();

        editor = ipayPrefs.edit();
        editor.putString("IPAY_CITY", this.ipayCity);
        editor.apply();

        editor = ipayPrefs.edit();
        editor.putString("IPAY_STATE", this.ipayState);
        editor.apply();

        editor = ipayPrefs.edit();
        editor.putString("IPAY_KYCSTATUS", this.ipayKycStatus);
        editor.apply();

        editor = ipayPrefs.edit();
        editor.putString("IPAY_KYCDOCS", this.ipayKycDocs);
        editor.apply();

        editor = ipayPrefs.edit();
        editor.putString("IPAY_CONSUMEDLIMIT", this.ipayConsumedLimit);
        editor.apply();

        editor = ipayPrefs.edit();
        editor.putString("IPAY_REMAININGLIMIT", this.ipayRemainingLimit);
        editor.apply();

        editor = ipayPrefs.edit();
        editor.putString("IPAY_IS_VERIFIED", this.ipayIsVerified);
        editor.apply();
    }

    /**
     * Writes IPAY_ID only; unlike saveIpayCustomer it leaves the static ipayId unchanged, so the
     * static and getIpayId can disagree afterwards.
     */
    public void setIpayId(String ipayid) {
        editor = ipayPrefs.edit();
        editor.putString("IPAY_ID", ipayid);
        editor.apply();
    }


    /**
     * Updates only the stored IPAY_IS_VERIFIED value; the static ipayIsVerified keeps its previous
     * value.
     */
    public void setIpayIsVerified(String isVerified) {

        editor = ipayPrefs.edit();
        editor.putString("IPAY_IS_VERIFIED", isVerified);
        editor.apply();
    }

    /**
     * Stores the limit under EKOLIMIT and in the static ekoLimit; getEkoLimit returns "0.0" when
     * nothing was saved.
     */
    public void setEkoLimit(String limit) {

        ekoLimit = limit;
        editor = customerDetailPrefs.edit();
        editor.putString("EKOLIMIT", ekoLimit);
        editor.apply();
    }

    /**
     * EKONAME is written by saveSiteSettings; "IMPS" is returned when site settings were never
     * saved.
     */
    public String getEkoName() {
        return siteSettingsPrefs.getString("EKONAME", "IMPS");
    }

    /**
     * AADHAAR_NUMBER, PANCARD and GSTIN come from saveUserSession and default to "".
     */
    public String getAadhaarNumber() {
        aadhaarNumber = aadhaarNumberPrefs.getString("AADHAAR_NUMBER", "");
        return aadhaarNumber;
    }

    public String getPanCardNumber() {
        panCardNumber = panCardPrefs.getString("PANCARD", "");
        return panCardNumber;
    }

    public String getGstin() {
        gstin = gstinPrefs.getString("GSTIN", "");
        return gstin;
    }

    /**
     * Verification flags are returned as the stored text, "" when absent, not as booleans, so
     * callers must compare strings.
     */
    public String isAadhaarVerified() {
        isAadhaarVerified = isAadhaarVerifiedPrefs.getString("ISAADHARVERIFIED", "");
        return isAadhaarVerified;
    }

    public String isPanCardVerified() {
        isPanCardVerified = isPanVerifiedPrefs.getString("ISPANCARDVERIFIED", "");
        return isPanCardVerified;
    }

    public String isGstinVerified() {
        isGstinVerified = isGstinVerifiedPrefs.getString("ISGSTINVERIFIED", "");
        return isGstinVerified;
    }

    public String getAadhaarFilePath() {
        aadhaarFilePath = aadhaarPathPrefs.getString("AADHAARFILEPATH", "");
        return aadhaarFilePath;
    }

    public String getPanCardFilePath() {
        panCardFilePath = panPathPrefs.getString("PANCARDFILEPATH", "");
        return panCardFilePath;
    }

    /**
     * AADHAARANDPANVALIDATION is written by saveUserSession and defaults to "".
     */
    public String getAadhaarAndPanValidation() {
        aadhaarAndPanValidation = aadhaarPanValidationPrefs.getString("AADHAARANDPANVALIDATION", "");
        return aadhaarAndPanValidation;
    }

    public String getRemitLimitAvailable() {
        remitLimitAvailable = remitLimitPrefs.getString("REMITLIMITAVAILABLE", "0.0");
        return remitLimitAvailable;
    }

    /**
     * Reads BALANCE, which saveCustomerDetails writes through customerDetailPrefs. Both handles
     * are the default file, so saving a customer with balance "250.00" makes this return "250.00".
     * It is a different entry from USER_BALANCE.
     */
    public String getBalance() {
        balance = balanceDisplayPrefs.getString("BALANCE", "0.0");
        return balance;
    }

    /**
     * ICON is written by saveUserSession and defaults to "NO".
     */
    public String getIcon() {
        icon = iconPrefs.getString("ICON", "NO");
        return icon;
    }

    /**
     * The three package values are written by saveUserSession under DOWNLINE_ keys and default to
     * "".
     */
    public String getMasterDistPackage() {
        masterDistPackage = masterDistPrefs.getString("DOWNLINE_MASTERDISTPACKAGE", "");
        return masterDistPackage;
    }

    public String getDistributorPackage() {
        distributorPackage = distributorPrefs.getString("DOWNLINE_DISTRIBUTORPACKAGE", "");
        return distributorPackage;
    }

    public String getRetailerPackage() {
        retailerPackage = retailerPrefs.getString("DOWNLINE_RETAILERPACKAGE", "");
        return retailerPackage;
    }

    /**
     * Permission flags default to "false", so they read as not allowed until saveUserSession
     * stores them.
     */
    public String getAllowVendor() {
        allowVendor = allowVendorPrefs.getString("ALLOWVENDOR", "false");
        return allowVendor;
    }

    public String getAllowDealer() {
        allowDealer = allowDealerPrefs.getString("ALLOWDEALER", "false");
        return allowDealer;
    }

    public String getAllowMDealer() {
        allowMDealer = allowMDealerPrefs.getString("ALLOWMDEALER", "false");
        return allowMDealer;
    }

    public String getAllowSDealer() {
        allowSDealer = allowSDealerPrefs.getString("ALLOWSDEALER", "false");
        return allowSDealer;
    }

    /**
     * The site settings getters read entries saveSiteSettings wrote, return "" when absent and
     * refresh the matching static.
     */
    public String getAddress() {
        address = siteSettingsPrefs.getString("ADDRESS", "");
        return address;
    }

    public String getHrs() {
        hrs = siteSettingsPrefs.getString("HRS", "");
        return hrs;
    }

    public String getCheckGst() {
        checkGst = siteSettingsPrefs.getString("CHECKGST", "");
        return checkGst;
    }

    public String getForceGst() {
        forceGst = siteSettingsPrefs.getString("FORCEGST", "");
        return forceGst;
    }

    public String getAllowGstSkip() {
        allowGstSkip = siteSettingsPrefs.getString("ALLOWGSTSKIP", "");
        return allowGstSkip;
    }

    public String getWebsite() {
        website = siteSettingsPrefs.getString("WEBSITE", "");
        return website;
    }

    public String getContact() {
        contact = siteSettingsPrefs.getString("CONTACT", "");
        return contact;
    }

    /**
     * EMAIL is the site contact address from saveSiteSettings, a different key from USER_EMAIL
     * returned by getUserEmail.
     */
    public String getEmail() {
        email = siteSettingsPrefs.getString("EMAIL", "");
        return email;
    }

    public String getIsUserName() {
        isUserName = siteSettingsPrefs.getString("ISUSERNAME", "");
        return isUserName;
    }

    /**
     * SUPPORTCALL is saved through defaultPrefs rather than siteSettingsPrefs, which makes no
     * difference since both are the same file.
     */
    public String getSupportCall() {
        supportCall = defaultPrefs.getString("SUPPORTCALL", "");
        return supportCall;
    }

    /**
     * Builds an HTML string from NoticeHolder.notices, stores it under USER_APP_NOTICE and returns
     * it. Each notice of type "0" to "3" becomes three &nbsp entities followed by its message in a
     * font tag of that type's color; other types are left out. Example: a type "0" notice "Hi"
     * followed by a type "9" notice gives &nbsp&nbsp&nbsp<font color='#0500C3'>Hi</font>. An empty
     * list yields "".
     */
    public String refreshAppNotice() {
        String noticeParts = "";

        for (int i = 0; i < NoticeHolder.notices.size(); i++) {

            // equals is called on getType's result, so each notice must have a non-null type; the
            // branches are checked in order and at most one matches.
            if (NoticeHolder.notices.get(i).getType().equals("0")) {

                noticeParts = noticeParts + "&nbsp&nbsp&nbsp<font color='#0500C3'>" + NoticeHolder.notices.get(i).getMessage() + "</font>";

            } else if (NoticeHolder.notices.get(i).getType().equals("1")) {

                noticeParts = noticeParts + "&nbsp&nbsp&nbsp<font color='#00C305'>" + NoticeHolder.notices.get(i).getMessage() + "</font>";

            } else if (NoticeHolder.notices.get(i).getType().equals("2")) {

                noticeParts = noticeParts + "&nbsp&nbsp&nbsp<font color='red'>" + NoticeHolder.notices.get(i).getMessage() + "</font>";

            } else if (NoticeHolder.notices.get(i).getType().equals("3")) {

                noticeParts = noticeParts + "&nbsp&nbsp&nbsp<font color='#E3EA00'>" + NoticeHolder.notices.get(i).getMessage() + "</font>";
            }
        }

        // This overwrites the JSON list that setAppNotices stored under the same key, so after
        // this call the entry holds HTML, not JSON.
        editor = noticePrefs.edit();
        editor.putString("USER_APP_NOTICE", noticeParts);
        editor.apply();

        // Because apply has already updated memory, this read returns the string just built, ""
        // included, rather than the default text.
        userAppNotice = noticePrefs.getString("USER_APP_NOTICE", "Admin Notice to App User : Hello, Friends.....");

        return userAppNotice;
    }

    /**
     * Serializes the notice list with Gson to a JSON array under USER_APP_NOTICE and keeps the
     * JSON in userAppNotice; a null list stores the text "null". refreshAppNotice later replaces
     * both with HTML.
     */
    public void setAppNotices(List<NoticeItem> menuData) {
        editor = noticePrefs.edit();
        Gson mapper = new Gson();
        userAppNotice = mapper.toJson(menuData);
        editor.putString("USER_APP_NOTICE", userAppNotice);
        editor.apply();

        if (AppConstants.loggingEnabled) {
            Log.d(logTag, "User Notices session modified!");
        }
    }

    /**
     * Returns the text CUSTOMER_ID itself when nothing was stored, so an empty check cannot detect
     * a missing id.
     */
    public String getCustomerId() {
        customerId = customerDetailPrefs.getString("CUSTOMER_ID", "CUSTOMER_ID");
        return customerId;
    }

    public String getEkoLimit() {
        ekoLimit = customerDetailPrefs.getString("EKOLIMIT", "0.0");
        return ekoLimit;
    }

    /**
     * Returns null when MODE was never stored and a new list otherwise, so callers must null-check
     * the result; a stored empty array gives an empty list.
     */
    public ArrayList<ModeItem> getModeList() {
        ArrayList<ModeItem> mode = new ArrayList<>();

        if (modePrefs.contains("MODE")) {
            String json = modePrefs.getString("MODE", null);

            // Gson parses the stored array into ModeItem objects; copying Arrays.asList into a new
            // ArrayList gives callers a resizable list.
            mode = new ArrayList<>(Arrays.asList(new Gson().fromJson(json, ModeItem[].class)));
        } else {
            mode = null;
        }
        return mode;
    }

    /**
     * Serializes the items to a JSON array under MODE, the entry getModeList reads back, and keeps
     * the JSON in modeJson.
     */
    public void setModeList(List<ModeItem> modeItems) {
        editor = modePrefs.edit();
        Gson mapper = new Gson();
        modeJson = mapper.toJson(modeItems);
        editor.putString("MODE", modeJson);
        editor.apply();

        if (AppConstants.loggingEnabled) {
            Log.d(logTag, "User mode session modified!");
        }

    }

    /**
     * Stores the login state, API token and device id, the three entries getUserLogin,
     * getUserApiToken and getDeviceId read. It does not write the token or username that
     * isLoggedIn checks.
     */
    public void saveLoginOtpSession(String userlogin, String usertoken, String deviceid) {
        userLogin = userlogin;
        userApiToken = usertoken;
        deviceId = deviceid;

        editor = loginPrefs.edit();
        editor.putString("USER_LOGIN", userLogin);
        editor.apply();

        editor = apiTokenPrefs.edit();
        editor.putString("USER_API_TOKEN", userApiToken);
        editor.apply();

        editor = deviceIdPrefs.edit();
        editor.putString("DEVICEID", deviceId);
        editor.apply();

        if (AppConstants.loggingEnabled) {
            Log.d(logTag, "User login otp session modified!");
        }
    }

    //set/save all user session values
    public void saveUserSession(Context context,
                                String userlogin,
                                String username,
                                String userpass,
                                String userbalance,
                                String userlastlogin,
                                String userlastactivity,
                                String useremail,
                                String userlastloginalt,
                                String userlastactivityalt,
                                String userapitoken,
                                String usercurrency,
                                String firstname,
                                String lastname,
                                String prepaid,
                                String postpaid,
                                String dth,
                                String dataCard,
                                String electricity,
                                String gas,
                                String insurence,
                                String imps,
                                String dthConnection,
                                String busBooking,
                                String landline,
                                String waterBill,
                                String dbo,
                                String role,
                                String provider,
                                String mobileNumber,
                                String amount,
                                String time,
                                String rechargeStatus,
                                String add,
                                String reverse,
                                String pay,
                                String request, String
                                        image, String img, String rbl, String separateDmrBalance,
                                String dmr_user_balance, String icon, String members, String aadhaarNumber,
                                String panCardNumber, String gstin, String isAadhaarVerified, String isPanCardVerified,
                                String isGstinVerified, String aadhaarFilePath, String panCardFilePath,
                                String aadhaarAndPanValidation, String panCardValidation, String show,
                                String impsTwo, String master_dist_package, String distributor_package,
                                String retailer_package, String allowVendor, String allowDealer, String allowMDealer,
                                String allowSDealer, String ipay, String impsEko, String kycAadhaarNumber, String panCard,
                                String aadhaarFrontPath, String aadhaarBackPath, String panCardPath,
                                String profilePicturePath, String shopPicturePath, String kycEnabled,
                                String kycStatus, String kycRemark, String enMPlan, String saleTarget,
                                String totalSales, String remainingTarget) {

        // Copies each argument into its static field, then writes the values under their keys, one
        // editor per key. A null argument removes that key, so its getter returns its default.
        // lastname and dbo must be non-null because equals is called on them. The context passed
        // here replaces the constructor's.
        this.context = context;
        this.userLogin = userlogin;
        this.userName = username;
        this.userPass = userpass;
        this.userBalance = userbalance;
        this.dmrUserBalance = dmr_user_balance;
        this.userLastLogin = userlastlogin;
        this.userLastActivity = userlastactivity;
        this.userEmail = useremail;
        this.userLastLoginAlt = userlastloginalt;
        this.userLastActivityAlt = userlastactivityalt;
        this.userApiToken = userapitoken;
        this.firstName = firstname;

        // The literal text "null" is stored as an empty last name, while a null reference throws a
        // NullPointerException here.
        if (lastname.equals("null")) {
            this.lastName = "";
        } else {
            this.lastName = lastname;
        }

        // dbo gets the same treatment: the text "null" becomes "" before it is written under DBO.
        if (dbo.equals("null")) {
            this.dbo = "";
        } else {
            this.dbo = dbo;
        }

        this.role = role;
        this.add = add;
        this.reverse = reverse;
        this.pay = pay;
        this.request = request;
        // Where a parameter has the same name as a static field, as prepaid, dth and gas do here,
        // this. is what routes the argument into the static; without it the assignment would
        // change only the parameter.
        this.prepaid = prepaid;
        this.postpaid = postpaid;
        this.dth = dth;
        this.dataCard = dataCard;
        this.electricity = electricity;
        this.gas = gas;
        this.imps = "false";
        this.insurance = insurence;
        this.dthConnection = dthConnection;
        this.busBooking = busBooking;
        this.landline = landline;
        this.waterBill = waterBill;
        this.impsTwo = "false";
        this.rbl = "false";
        this.impsEko = "false";
        this.separateDmrBalance = separateDmrBalance;
        this.ipay = ipay;
        this.kycEnabled = kycEnabled;
        this.kycStatus = kycStatus;
        this.kycRemark = kycRemark;
        this.kycAadhaarNumber = kycAadhaarNumber;
        this.panCard = panCard;
        this.aadhaarFrontPath = aadhaarFrontPath;
        this.aadhaarBackPath = aadhaarBackPath;
        this.panCardPath = panCardPath;
        this.profilePicturePath = profilePicturePath;
        this.shopPicturePath = shopPicturePath;

        this.provider = provider;
        this.mobileNumber = mobileNumber;
        this.amount = amount;
        this.time = time;
        this.rechargeStatus = rechargeStatus;
        this.image = image;
        this.img = img;
        this.icon = icon;
        this.members = members;
        this.aadhaarNumber = aadhaarNumber;
        this.panCardNumber = panCardNumber;
        this.gstin = gstin;
        this.isAadhaarVerified = isAadhaarVerified;
        this.isPanCardVerified = isPanCardVerified;
        this.isGstinVerified = isGstinVerified;
        this.aadhaarFilePath = aadhaarFilePath;
        this.panCardFilePath = panCardFilePath;
        this.aadhaarAndPanValidation = aadhaarAndPanValidation;
        this.panCardValidation = panCardValidation;
        this.show = show;
        this.masterDistPackage = master_dist_package;
        this.distributorPackage = distributor_package;
        this.retailerPackage = retailer_package;
        this.allowVendor = allowVendor;
        this.allowDealer = allowDealer;
        this.allowMDealer = allowMDealer;
        this.allowSDealer = allowSDealer;

        this.saleTarget = saleTarget;
        this.totalSales = totalSales;
        this.remainingTarget = remainingTarget;

            // enMPlan goes into the static enableMPlan and the lowercase enablemplan key in
            // defaultPrefs.
            enableMPlan = enMPlan;
            editor = defaultPrefs.edit();
            editor.putString("enablemplan", enableMPlan);
            editor.apply();


        // Each key in this method is written once, so the order of the writes below does not
        // change the final stored values.
        editor = allowVendorPrefs.edit();
        editor.putString("ALLOWVENDOR", allowVendor);
        editor.apply();

        editor = allowDealerPrefs.edit();
        editor.putString("ALLOWDEALER", allowDealer);
        editor.apply();

        editor = allowMDealerPrefs.edit();
        editor.putString("ALLOWMDEALER", allowMDealer);
        editor.apply();

        editor = allowSDealerPrefs.edit();
        editor.putString("ALLOWSDEALER", allowSDealer);
        editor.apply();

        editor = masterDistPrefs.edit();
        editor.putString("DOWNLINE_MASTERDISTPACKAGE", master_dist_package);
        editor.apply();

        editor = distributorPrefs.edit();
        editor.putString("DOWNLINE_DISTRIBUTORPACKAGE", distributor_package);
        editor.apply();

        editor = retailerPrefs.edit();
        editor.putString("DOWNLINE_RETAILERPACKAGE", retailer_package);
        editor.apply();

        editor = showPrefs.edit();
        editor.putString("SHOW", show);
        editor.apply();

        editor = aadhaarPanValidationPrefs.edit();
        editor.putString("AADHAARANDPANVALIDATION", aadhaarAndPanValidation);
        editor.apply();

        editor = panValidationPrefs.edit();
        editor.putString("PANCARDVALIDATION", panCardValidation);
        editor.apply();

        editor = aadhaarPathPrefs.edit();
        editor.putString("AADHAARFILEPATH", this.aadhaarFilePath);
        editor.apply();

        editor = panPathPrefs.edit();
        editor.putString("PANCARDFILEPATH", this.panCardFilePath);
        editor.apply();

        editor = isAadhaarVerifiedPrefs.edit();
        editor.putString("ISAADHARVERIFIED", this.isAadhaarVerified);
        editor.apply();

        editor = isPanVerifiedPrefs.edit();
        editor.putString("ISPANCARDVERIFIED", this.isPanCardVerified);
        editor.apply();

        editor = isGstinVerifiedPrefs.edit();
        editor.putString("ISGSTINVERIFIED", this.isGstinVerified);
        editor.apply();

        editor = aadhaarNumberPrefs.edit();
        editor.putString("AADHAAR_NUMBER", this.aadhaarNumber);
        editor.apply();

        editor = panCardPrefs.edit();
        editor.putString("PANCARD", this.panCardNumber);
        editor.apply();

        editor = gstinPrefs.edit();
        editor.putString("GSTIN", this.gstin);
        editor.apply();

        editor = membersPrefs.edit();
        editor.putString("MEMBERS", this.members);
        editor.apply();

        editor = iconPrefs.edit();
        editor.putString("ICON", icon);
        editor.apply();

        editor = imagePrefs.edit();
        editor.putString("IMAGE", this.image);
        editor.apply();

        editor = imgPrefs.edit();
        editor.putString("IMG", this.img);
        editor.apply();

        // USER_LOGIN and USER_API_TOKEN are also written by saveLoginOtpSession; whichever of the
        // two methods runs last decides their values.
        editor = loginPrefs.edit();
        editor.putString("USER_LOGIN", this.userLogin);
        editor.apply();

        editor = userNamePrefs.edit();
        editor.putString("USER_NAME", this.userName);
        editor.apply();

        // The password passed in is kept only in the static userPass; the stored entry is removed,
        // so a later getUserPass returns "password" and resets the static to it.
        editor = userPassPrefs.edit();
        editor.remove("USER_PASS");
        editor.apply();

        editor = balancePrefs.edit();
        editor.putString("USER_BALANCE", this.userBalance);
        editor.apply();

        editor = userLastLoginPrefs.edit();
        editor.putString("USER_LAST_LOGIN", this.userLastLogin);
        editor.apply();

        editor = userLastActivityPrefs.edit();
        editor.putString("USER_LAST_ACTIVITY", this.userLastActivity);
        editor.apply();

        editor = emailPrefs.edit();
        editor.putString("USER_EMAIL", this.userEmail);
        editor.apply();

        editor = sessionLoginPrefs.edit();
        editor.putString("USER_LAST_LOGIN_ALT", this.userLastLoginAlt);
        editor.apply();

        editor = sessionActivityPrefs.edit();
        editor.putString("USER_LAST_ACTIVITY_ALT", this.userLastActivityAlt);
        editor.apply();

        editor = apiTokenPrefs.edit();
        editor.putString("USER_API_TOKEN", this.userApiToken);
        editor.apply();

        editor = firstNamePrefs.edit();
        editor.putString("FIRST", this.firstName);
        editor.apply();

        editor = lastNamePrefs.edit();
        editor.putString("LAST", this.lastName);
        editor.apply();

        editor = dboPrefs.edit();
        editor.putString("DBO", this.dbo);
        editor.apply();

        editor = rolePrefs.edit();
        editor.putString("ROLE", this.role);
        editor.apply();

        editor = addPrefs.edit();
        editor.putString("ADD", this.add);
        editor.apply();

        editor = payPrefs.edit();
        editor.putString("PAY", this.pay);
        editor.apply();

        editor = requestPrefs.edit();
        editor.putString("REQUEST", this.request);
        editor.apply();

        editor = reversePrefs.edit();
        editor.putString("Reverse", this.reverse);
        editor.apply();

        editor = prepaidPrefs.edit();
        editor.putString("PREPAID", this.prepaid);
        editor.apply();

        editor = postpaidPrefs.edit();
        editor.putString("POSTPAID", this.postpaid);
        editor.apply();

        editor = dthPrefs.edit();
        editor.putString("DTH", this.dth);
        editor.apply();

        editor = dataCardPrefs.edit();
        editor.putString("DATACARD", this.dataCard);
        editor.apply();

        editor = electricityPrefs.edit();
        editor.putString("ELECTRICITY", this.electricity);
        editor.apply();

        editor = gasPrefs.edit();
        editor.putString("GAS", this.gas);
        editor.apply();

        editor = insurancePrefs.edit();
        editor.putString("INSURENCE", this.insurance);
        editor.apply();

        editor = impsPrefs.edit();
        editor.putString("IMPS", this.imps);
        editor.apply();

        editor = impsTwoPrefs.edit();
        editor.putString("IMPS_TWO", this.impsTwo);
        editor.apply();

        editor = rblPrefs.edit();
        editor.putString("RBL", this.rbl);
        editor.apply();

        editor = impsEkoPrefs.edit();
        editor.putString("IMPS_EKO", this.impsEko);
        editor.apply();
        
        editor = dmrBalancePrefs.edit();
        editor.putString("DMRUSER_BALANCE", this.dmrUserBalance);
        editor.apply();

        editor = separateDmrPrefs.edit();
        editor.putString("SEPARATEDMRBALANCE", this.separateDmrBalance);
        editor.apply();

        editor = ipayPrefs.edit();
        editor.putString("IPAY", this.ipay);
        editor.apply();

        editor = dthConnectionPrefs.edit();
        editor.putString("DTHCONNECTION", this.dthConnection);
        editor.apply();

        editor = busBookingPrefs.edit();
        editor.putString("BUSBOOKING", this.busBooking);
        editor.apply();

        // LANDLINE and WATERBILL go through defaultPrefs, the same place getLandline and
        // getWaterBill read them.
        editor = defaultPrefs.edit();
        editor.putString("LANDLINE", this.landline);
        editor.apply();

        editor = defaultPrefs.edit();
        editor.putString("WATERBILL", this.waterBill);
        editor.apply();

        editor = providerPrefs.edit();
        editor.putString("PROVIDER", this.provider);
        editor.apply();

        editor = mobilePrefs.edit();
        editor.putString("MOBILENUMBER", this.mobileNumber);
        editor.apply();

        editor = amountPrefs.edit();
        editor.putString("AMOUNT", this.amount);
        editor.apply();

        editor = timePrefs.edit();
        editor.putString("TIME", this.time);
        editor.apply();

        editor = rechargeStatusPrefs.edit();
        editor.putString("RECHARGESTATUS", this.rechargeStatus);
        editor.apply();

        // The KYC values are written under the key constants, so the getters, which read through
        // the same constants, stay in step with these writes.
        editor = defaultPrefs.edit();
        editor.putString(kycEnableKey, this.kycEnabled);
        editor.apply();

        editor = defaultPrefs.edit();
        editor.putString(kycStatusKey, this.kycStatus);
        editor.apply();

        editor = defaultPrefs.edit();
        editor.putString(kycRemarkKey, this.kycRemark);
        editor.apply();

        editor = defaultPrefs.edit();
        editor.putString(aadhaarNumberKey, this.kycAadhaarNumber);
        editor.apply();

        editor = defaultPrefs.edit();
        editor.putString(panCardKey, this.panCard);
        editor.apply();

        editor = defaultPrefs.edit();
        editor.putString(aadhaarFrontPathKey, this.aadhaarFrontPath);
        editor.apply();

        editor = defaultPrefs.edit();
        editor.putString(aadhaarBackPathKey, this.aadhaarBackPath);
        editor.apply();

        editor = defaultPrefs.edit();
        editor.putString(panCardPathKey, this.panCardPath);
        editor.apply();

        editor = defaultPrefs.edit();
        editor.putString(profilePicturePathKey, this.profilePicturePath);
        editor.apply();

        editor = defaultPrefs.edit();
        editor.putString(shopPicturePathKey, this.shopPicturePath);
        editor.apply();

        // SALETARGET and REMAININGTARGET are read back by their getters, which fall back to "₹
        // 0.00"; TOTALSALES is stored alongside them.
        editor = defaultPrefs.edit();
        editor.putString("SALETARGET", this.saleTarget);
        editor.apply();

        editor = defaultPrefs.edit();
        editor.putString("TOTALSALES", this.totalSales);
        editor.apply();

        editor = defaultPrefs.edit();
        editor.putString("REMAININGTARGET", this.remainingTarget);
        editor.apply();

        if (AppConstants.loggingEnabled) {
            Log.d(logTag, "User login session modified!");
        }
    }

    /**
     * Extracts token and username from a JSON response and stores them under token and username,
     * the pair isLoggedIn, getToken and getUsername read. The value under a fixed key is read as
     * text and parsed again as its own JSON object. Both fields are read before either is written,
     * so a response missing one stores neither. Any parse or lookup failure is reported and leaves
     * the stored pair unchanged.
     */
    public void storeAuthFromJson(String responseTokenData) {

        try {

            // Parsing happens before the string checks below, so any input that is not a JSON
            // object, "" and "[]" included, throws here and goes to the catch block.
            JSONObject resTokenData = new JSONObject(responseTokenData);

            if (!responseTokenData.equals("null")) {

                if (!responseTokenData.equals("")) {

                    if (!responseTokenData.equals("[]")) {

                        if (responseTokenData.length() > 0) {

                            // getString throws if the fixed key is missing, and the JSONObject
                            // constructor throws if its value is not an object's JSON text; either
                            // way nothing is stored.
                            JSONObject responseObject = new JSONObject(resTokenData.getString("com.fulljrmultirech"));

                            String token = responseObject.getString("token");
                            String username = responseObject.getString("username");

                            // token and username are kept in their own entries, apart from
                            // USER_API_TOKEN and USER_NAME, so saveUserSession never changes what
                            // isLoggedIn sees.
                            editor = defaultPrefs.edit();
                            editor.putString("token", token);
                            editor.apply();

                            editor = defaultPrefs.edit();
                            editor.putString("username", username);
                            editor.apply();
                        }
                    }
                }
            }
        } catch (Exception e) {
            // The raw input is reported as the message of a new exception rather than the caught
            // one, so the report shows what was received; the caught exception reaches Log.e only
            // when logging is on.
            ErrorLogger.log(new Exception(responseTokenData));

            if (AppConstants.loggingEnabled) {
                Log.e(logTag, e.toString());
            }
        }
    }

    /**
     * Saves a customer snapshot under short generic keys in the shared default file. Since
     * getBalance reads BALANCE and getCustomerId reads CUSTOMER_ID, this call changes what both
     * return; setCustomerId can later overwrite CUSTOMER_ID alone.
     */
    public void saveCustomerDetails(String balance, String name, String state, String customerIdType,
                                    String customerId, String stateDescription, String currency, String mobileNumber) {

        this.customerBalance = balance;
        this.customerName = name;
        this.customerState = state;
        this.customerIdType = customerIdType;
        this.customerId = customerId;
        this.customerStateDesc = stateDescription;
        this.customerCurrency = currency;
        this.customerMobile = mobileNumber;

        editor = customerDetailPrefs.edit();
        editor.putString("BALANCE", this.customerBalance);
        editor.apply();

        editor = customerDetailPrefs.edit();
        editor.putString("NAME", this.customerName);
        editor.apply();

        editor = customerDetailPrefs.edit();
        editor.putString("CUSTOMER_ID_TYPE", this.customerIdType);
        editor.apply();

        editor = customerDetailPrefs.edit();
        editor.putString("CUSTOMER_ID", this.customerId);
        editor.apply();

        editor = customerDetailPrefs.edit();
        editor.putString("STATE", this.customerState);
        editor.apply();

        editor = customerDetailPrefs.edit();
        editor.putString("STATE_DESC", this.customerStateDesc);
        editor.apply();

        editor = customerDetailPrefs.edit();
        editor.putString("CURRENCY", this.customerCurrency);
        editor.apply();

        editor = customerDetailPrefs.edit();
        editor.putString("CURRENCY", this.customerCurrency);
        editor.apply();

        // MOBILE, like each key here, sits in the same default file as the session entries, so a
        // key name reused by another method would share this entry.
        editor = customerDetailPrefs.edit();
        editor.putString("MOBILE", this.customerMobile);
        editor.apply();

        if (AppConstants.loggingEnabled) {
            Log.d(logTag, "Customer update settings session modified!");
        }
    }

    /**
     * Copies the site settings into statics and stores SUPPORTCALL through defaultPrefs and the
     * rest through siteSettingsPrefs. A null argument removes that key, so for example getWebsite
     * then returns "".
     */
    public void saveSiteSettings(String website, String contact, String email, String address, String hrs,
                                 String back, String backPath, String checkGst, String forceGst,
                                 String gstReadOnly, String allowGstSkip, String isUserName, String spname,
                                 String ekoName, String clareName, String ipayDmrName, String supportCall) {

        this.website = website;
        this.contact = contact;
        this.email = email;
        this.address = address;
        this.hrs = hrs;
        this.back = back;
        this.backPath = backPath;
        this.checkGst = checkGst;
        this.forceGst = forceGst;
        this.gstReadOnly = gstReadOnly;
        this.allowGstSkip = allowGstSkip;
        this.isUserName = isUserName;
        this.spName = spname;
        this.ekoName = ekoName;
        this.clareName = clareName;
        this.ipayDmrName = ipayDmrName;
        this.supportCall = supportCall;

        editor = defaultPrefs.edit();
        editor.putString("SUPPORTCALL", this.supportCall);
        editor.apply();

        editor = siteSettingsPrefs.edit();
        editor.putString("WEBSITE", this.website);
        editor.apply();

        editor = siteSettingsPrefs.edit();
        editor.putString("CONTACT", this.contact);
        editor.apply();

        editor = siteSettingsPrefs.edit();
        editor.putString("EMAIL", this.email);
        editor.apply();

        editor = siteSettingsPrefs.edit();
        editor.putString("ADDRESS", this.address);
        editor.apply();

        editor = siteSettingsPrefs.edit();
        editor.putString("HRS", this.hrs);
        editor.apply();

        editor = siteSettingsPrefs.edit();
        editor.putString("BACK", this.back);
        editor.apply();

        editor = siteSettingsPrefs.edit();
        editor.putString("BACKPATH", this.backPath);
        editor.apply();

        editor = siteSettingsPrefs.edit();
        editor.putString("CHECKGST", this.checkGst);
        editor.apply();

        editor = siteSettingsPrefs.edit();
        editor.putString("FORCEGST", this.forceGst);
        editor.apply();

        editor = siteSettingsPrefs.edit();
        editor.putString("GSTREADONLY", this.gstReadOnly);
        editor.apply();

        editor = siteSettingsPrefs.edit();
        editor.putString("ALLOWGSTSKIP", this.allowGstSkip);
        editor.apply();

        editor = siteSettingsPrefs.edit();
        editor.putString("ISUSERNAME", this.isUserName);
        editor.apply();

        editor = siteSettingsPrefs.edit();
        editor.putString("SPNAME", this.spName);
        editor.apply();

        // EKONAME is the entry getEkoName reads, with "IMPS" as its fallback when this was never
        // called.
        editor = siteSettingsPrefs.edit();
        editor.putString("EKONAME", this.ekoName);
        editor.apply();

        editor = siteSettingsPrefs.edit();
        editor.putString("CLARENAME", this.clareName);
        editor.apply();

        editor = siteSettingsPrefs.edit();
        editor.putString("IPAYDMRNAME", this.ipayDmrName);
        editor.apply();

        if (AppConstants.loggingEnabled) {
            Log.d(logTag, "User settings session modified!");
        }
    }

    /**
     * Serializes the operator items with Gson to a JSON array under OP and keeps the JSON in the
     * static op.
     */
    public void setOpList(List<OpItem> opItems) {
        editor = opPrefs.edit();
        Gson mapper = new Gson();
        op = mapper.toJson(opItems);
        editor.putString("OP", op);
        editor.apply();

        if (AppConstants.loggingEnabled) {
            Log.d(logTag, "User op session modified!");
        }
    }

    /**
     * Signed in means both the token and the username written by storeAuthFromJson are non-empty;
     * USER_LOGIN and the API token from saveUserSession play no part. Example: a stored token with
     * no username returns false.
     */
    public boolean isLoggedIn() {

        try {
            // getString throws ClassCastException if a non-string value sits under the key; that
            // and any other exception make this method return false.
            if (defaultPrefs.getString("token", "").equals("")) {
                return false;
            } else {
                if (defaultPrefs.getString("username", "").equals("")) {
                    return false;
                } else {
                    return true;
                }
            }
        } catch (Exception e) {
            // The tag and the exception are both reported before returning false, so a failure
            // here reads as signed out rather than reaching the caller.
            ErrorLogger.log(logTag);
            ErrorLogger.log(e);
            e.printStackTrace();
            return false;
        }
    }
}
