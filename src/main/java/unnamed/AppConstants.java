/*
 * Gathers the app's shared static values in one class: file extensions, date patterns, colour
 * strings, user-facing messages and labels, request key names, and endpoint URLs built by joining
 * a base string with a path. Every field is static and most are not final, so any code can
 * reassign them, and each value is shared by all callers in the process. Derived URLs are computed
 * once when the class initializes, in declaration order, so they keep the base value present at
 * that moment and later changes to a base field never reach them. The Context, Dialog, Callback,
 * SessionStore and Tracker fields start null and act as process-wide slots that other code fills
 * and reads.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

/**
 * Declares only static fields and no constructor, so Java supplies a public no-argument one; an
 * instance carries no state of its own, and every value is reached through the class name.
 */
public class AppConstants {
	
	/**
	 * Both extensions keep the leading dot, so they join a bare file name directly: "photo" plus
	 * pngExtension gives "photo.png".
	 */
	public static String pngExtension=".png";
	public static String jpgExtension=".jpg";

	/**
	 * Has no trailing slash, so each endpoint built from it adds its own leading slash, as
	 * loginUrl does with "/login".
	 */
	public static String apiBaseUrl="https://www.mobile-topup.example/ws/mobile/v5";
	public static String viewBillUrl="https://www.mobile-topup.example/ws/viewbill";
	/**
	 * Whether the debug log lines are written; starts false.
	 */
	public static boolean loggingEnabled = false;
	public static String appVersion = "1.3";
	public static String versionKey = "version";
	/**
	 * Patterns use the letters shared by SimpleDateFormat and DateTimeFormatter, where MM is month
	 * and mm would be minutes. dateFormatDmy orders zero-padded day, month and four-digit year,
	 * while dateFormatIso reverses that order; both separate fields with dashes.
	 */
	public static String dateFormatDmy="dd-MM-yyyy";
	public static String dateFormatIso="yyyy-MM-dd";
	/**
	 * maintenanceMessage carries this same tag inline, so that text needs an HTML-aware renderer
	 * such as Html.fromHtml; a plain text view would show the tags literally.
	 */
	public static String htmlLineBreak="<br/>";

	/**
	 * These slots have no initializer, so they start null, and a read before other code assigns
	 * them yields null. A Context or Dialog stored here stays reachable through the static field
	 * until it is replaced.
	 */
	public static Context appContext;
	public static Dialog primaryDialog;
	public static Dialog secondaryDialog;
	public static Dialog tertiaryDialog;
    public static Callback dialogCallback;

	/**
	 * Fixed fallback texts. maintenanceMessage is the only one that embeds break tags and
	 * typographic punctuation, so it must be shown through HTML rendering.
	 */
	public static String notFoundMessage = "The requested resource could not be found but may be available in the future.";
	public static String genericErrorMessage = "A generic error message, given when an unexpected condition was encountered and no more specific message is suitable";
	public static String maintenanceMessage = "We’ll be back soon!<br/>Sorry for the inconvenience as we’re performing some maintenance at the moment. We’ll be back online shortly!<br/>— Dev Team<br/>";
	public static String gatewayTimeoutMessage = "The server was acting as a gateway or proxy and did not receive a timely response from the upstream server.";
	public static String internalErrorMessage = "Internal Server Error";
	public static String connectionMessage = "Please Check The Internet Connection.. Internet Connection is slow.";
	public static String uploadDirErrorMessage = "Oops! Failed create  Android File Upload directory";
    public static String logoutAction="logout";
    public static String zeroPair="00";
	public static String pleaseWaitText="please wait...";
	public static String versionPrefix="Version ";
	/**
	 * Colours are written as #AARRGGBB strings, the form Android's Color.parseColor accepts. The
	 * leading ff is the alpha byte, so both colours are fully opaque.
	 */
	public static String successColor="#ff43ba02";
	public static String errorColor="#ffff4444";
	/**
	 * Both prefixes stop at "id=" with no value, so a package name has to be appended to make them
	 * usable. marketUrl uses the market scheme, which an installed store app handles, while
	 * playStoreUrl is a web address a browser can open.
	 */
	public static String playStoreUrl="http://play.google.com/store/apps/details?id=";
	public static String marketUrl="market://details?id=";
    public static String websiteUrl="https://www.mobile-topup.example";
    /**
     * Built from apiBaseUrl while the class initializes; static initializers run top to bottom, so
     * apiBaseUrl is already set at this point. Reassigning apiBaseUrl afterwards leaves this value
     * and every other derived endpoint as they were.
     */
    public static String loginUrl = apiBaseUrl+"/login";
	public static String loginOtpUrl = apiBaseUrl+"/loginOTP";
	public static String forgotUrl = apiBaseUrl+"/forgot";
	public static String registerUrl = apiBaseUrl+"/register";
	public static String operatorsUrl = apiBaseUrl+"/operators";
	public static String getOperatorUrl = apiBaseUrl+"/getoperator";
	public static String transactionsUrl = apiBaseUrl+"/transactions";
    public static String transactionsDmrUrl = apiBaseUrl+"/transactionsdmr";
	public static String rechargeUrl = apiBaseUrl+"/recharge";
	public static String transactionSearchUrl = apiBaseUrl+"/tranSearch";
	public static String complaintUrl = apiBaseUrl+"/complaint";
	public static String changePasswordUrl = apiBaseUrl+"/change";
	public static String commissionUrl = apiBaseUrl+"/commission";
	public static String banksUrl = apiBaseUrl+"/banks";
	public static String getSettingsUrl = apiBaseUrl+"/getsettings";
	public static String feedbackUrl = apiBaseUrl+"/feedback";
	public static String lastTenTxnsUrl = apiBaseUrl+"/getlasttentxns";
	public static String createUserUrl = apiBaseUrl+"/createuser";
	public static String packagesUrl = apiBaseUrl+"/packages";
	public static String paymentModesUrl = apiBaseUrl+"/paymentmodes";
	public static String addBalanceUrl = apiBaseUrl+"/addbalance";
	public static String reverseBalanceUrl = apiBaseUrl+"/reversebalance";
	public static String usersUrl = apiBaseUrl+"/users";
	public static String searchUserUrl = apiBaseUrl+"/searchuser";
	public static String paymentRequestUrl = apiBaseUrl+"/paymentrequest";
	public static String myPaymentRequestsUrl = apiBaseUrl+"/mypaymentrequests";
	public static String paymentRequestDeleteUrl = apiBaseUrl+"/paymentrequestdelete";
	public static String paymentRequestsUrl = apiBaseUrl+"/paymentrequests";
	public static String updatePaymentRequestStatusUrl = apiBaseUrl+"/updatepaymentrequeststatus";
	public static String myStatementUrl = apiBaseUrl+"/mystatement";
	public static String myStatementNewUrl = apiBaseUrl+"/mystatementnew";
	public static String updateProfileUrl = apiBaseUrl+"/updateprofile";
	public static String downlineUsersUrl = apiBaseUrl+"/getdownlineusers";
	public static String downlineTransactionsUrl = apiBaseUrl+"/getdownlinetransactions";
	public static String myStatementDmrUrl = apiBaseUrl+"/mystatementnewdmr";
	public static String notificationsUrl = apiBaseUrl+"/notifications";
	public static String clearNotificationsUrl = apiBaseUrl+"/clearnotifications";
	public static String todaysReportUrl = apiBaseUrl+"/todaysreport";
	public static String todaysReportDmrUrl = apiBaseUrl+"/todaysreportdmr";
	public static String fundTransferStatementUrl = apiBaseUrl+"/fundtransferstatement";
	public static String fundTransferStatementDmrUrl = apiBaseUrl+"/fundtransferstatementdmr";
	public static String fundReceivedStatementUrl = apiBaseUrl+"/fundreceivedstatement";
	public static String fundReceivedStatementDmrUrl = apiBaseUrl+"/fundreceivedstatementdmr";
	public static String updateKycUrl = apiBaseUrl+"/updatekyc";
	public static String sliderImagesUrl = apiBaseUrl+"/getsliderimages";
	/**
	 * This base is declared just above dthPlansUrl. A simple-name reference to a static field
	 * declared further down will not compile, so the base has to stay first.
	 */
	public static String dthBaseUrl="https://www.mobile-topup.example/ws/dthcon";
	public static String dthPlansUrl = dthBaseUrl+"/getplans";
	/**
	 * Base for the dmr endpoints that follow. Each one appends a slash-led path, and the mixed
	 * case of each path is kept exactly as written.
	 */
	public static String dmrBaseUrl = "https://www.mobile-topup.example/ws/dmrSPaisa";
	public static String dmrBalanceUrl = dmrBaseUrl+"/getBalance";
	public static String dmrValidateCustomerUrl = dmrBaseUrl+"/validateCustomer";
	public static String dmrRegisterCustomerUrl = dmrBaseUrl+"/registerCustomer";
	public static String dmrAddBeneficiaryUrl = dmrBaseUrl+"/addBeneficiary";
	public static String dmrAddBeneficiaryOtcUrl = dmrBaseUrl+"/addBeneficiaryOTC";
	public static String dmrAddBeneficiaryOtcResendUrl = dmrBaseUrl+"/addBeneficiaryOTCResend";
	public static String dmrGetBeneficiariesUrl = dmrBaseUrl+"/getBeneficiaries";
	public static String dmrRemitUrl = dmrBaseUrl+"/remit";
	public static String dmrDeleteBeneficiaryUrl = dmrBaseUrl+"/deleteBeneficiary";
	public static String dmrReInitializeUrl = dmrBaseUrl+"/reInitialize";
	public static String dmrGetBanksUrl = dmrBaseUrl+"/getbanks";
	public static String dmrTransactionHistoryUrl = dmrBaseUrl+"/getTransactionHistory";
	public static String dmrValidateBeneficiaryUrl = dmrBaseUrl+"/validateBeneficiary";
	/**
	 * websiteUrl is declared earlier, so it is ready here. payUDataUrl is built in two steps:
	 * websiteUrl plus "/ws" gives wsBaseUrl, and "/getPayUData" is then added to that.
	 */
	public static String wsBaseUrl = websiteUrl+"/ws";
	public static String payUSuccessCallbackUrl = websiteUrl+"/callbackPayUSuccess.ashx";
	public static String payUFailCallbackUrl = websiteUrl+"/callbackPayUFail.ashx";
	public static String payUDataUrl = wsBaseUrl+"/getPayUData";

	/**
	 * Display labels. The ones containing \n break onto two lines in a multi-line text view;
	 * panApplicationLabel, for example, shows PAN above Application.
	 */
	public static String prepaidLabel = "Prepaid";
	public static String postpaidLabel = "Postpaid";
	public static String dataCardLabel = "Data Card";
	public static String dthLabel = "DTH";
	public static String broadbandLabel = "Broadband";
	public static String electricityLabel = "Electricity";
	public static String gasLabel = "Gas";
	public static String dthConnectionLabel = "DTH CONNECTION";
	public static String waterBillLabel = "Water Bill";
	public static String insurancePaymentLabel = "Insurance Payment API";
	public static String landlineLabel = "Landline";
	public static String tollfreeLabel = "Tollfree Numbers";
	public static String panApplicationLabel = "PAN\nApplication";
	public static String panAgentLabel = "PAN Service Agent (PSA)";
	public static String premiumPaymentsLabel = "Premium\nPayments";
	public static String busTicketLabel = "Bus\nTicket";
	public static String jioPhoneBookingLabel = "Jio Phone\nBooking";
	public static String cashWithdrawalLabel = "Cash\nWithdrawal";
	public static String shoppingMallLabel = "Shopping\nMall";
	public static String newDthConnectionLabel = "New DTH\nConnection";

	/**
	 * These hold the literal key strings. Renaming a constant is harmless, but editing its string
	 * changes the key that every user of that constant sends or reads.
	 */
	public static String titleKey = "title";
	public static String messageKey = "message";
    public static String jsonKey = "json";

	public static String uidKey = "uid";
	public static String pwdKey = "pwd";
	public static String ipKey = "ip";
	public static String locationKey = "location";
	public static String regIdKey = "regid";
	public static String otpKey = "otp";
	public static String mobileKey = "mobile";
	public static String emailKey = "email";
	public static String nameKey = "name";
	public static String firstNameKey = "fname";
	public static String lastNameKey = "lname";
	public static String dobKey = "dob";
	public static String aadhaarNumberKey = "aadhaarnumber";
	public static String panCardKey = "pancard";
	public static String gstinKey = "gstin";
    public static String aadhaarCopyKey = "aadhaarcopy";
    public static String panCopyKey = "pancopy";
	public static String apiTokenKey = "apiToken";
	public static String offsetKey = "offset";
	public static String rowsKey = "rows";
	/**
	 * The date-range keys are sent as dt1 and dt2, not as words that match the constant names.
	 */
	public static String fromDateKey = "dt1";
	public static String toDateKey = "dt2";

	/**
	 * These numbers are held in string form, unlike zeroInt and twentyInt, so code that needs an
	 * int must parse them; Integer.parseInt(pageSizeFifty) gives 50.
	 */
	public static String pageSizeFifty = "50";
	public static String zeroValue = "0";
	public static int zeroInt = 0;
	public static String pageSizeTen = "10";
	public static boolean trueFlag = true;
	public static boolean falseFlag = false;
	public static int twentyInt = 20;
	public static int zeroCount = 0;

	public static String mnKey = "mn";
	public static String formatKey = "format";
	public static String opKey = "op";
	/**
	 * amountKey and amtKey both hold amt, while amountParamKey and amountKeyTwo hold amount. Keys
	 * match by exact string, so these two spellings are distinct keys.
	 */
	public static String amountKey = "amt";
	public static String field1Key = "field1";
	public static String field2Key = "field2";
	public static String requestIdKey = "reqid";
	public static String oldPasswordKey = "oldpassword";
	public static String newPasswordKey = "newpassword";
	public static int fiveThousandInt = 5000;
	public static String zeroString = "0";
	public static boolean trueFlagTwo = true;
	public static String oneLabel = "ONE";
	public static String colonSeparator = ":";
	public static String reportsTitle = "Reports";
	public static String dashboardTitle = "DashBoard";
	public static String rechargeHistoryTitle = "Recharge History";
    public static String dmrHistoryTitle = "DMR History";
	public static String downlineTransactionTitle = "DownLine Transaction History";
	public static String transactionSearchTitle = "Transaction Search";
	public static String rechargeCommissionTitle = "Recharge Commission ";
	public static String bankDetailsTitle = "Bank Details";
	public static String paymentRequestTitle = "Payment Request";
	public static String accountFillsTitle = "Account Fills";
    public static String dmrAccountFillsTitle = "DMR Account Fills";
	public static String userPaymentRequestTitle = "User Payment Request";
	public static String viewBillTitle = "View Bill";
	public static String kycUpdateTitle = "KYC Update";
	public static String profileTitle = "Profile";
	public static String changePasswordTitle = "Change Password";
	public static String notificationsTitle = "Notifications";
	public static String contactUsTitle = "Contact Us";
	public static String aboutUsTitle = "About Us";
	public static String feedbackTitle = "Share Your Feedback";
	public static String logoutTitle = "Logout";

	/**
	 * Holds a single space rather than nothing, so isEmpty() returns false for it and it adds
	 * visible width when concatenated.
	 */
	public static String blankString = " ";
	public static String fundTransferStatementTitle = "Fund Transfer Statement";
	public static String dmrFundTransferStatementTitle = "DMR Fund Transfer Statement";
	public static String fundReceivedStatementTitle = "Fund Received Statement";
    public static String dmrFundReceivedStatementTitle = "DMR Fund Received Statement";

	/**
	 * The Two variants below hold identical text, so equals compares each one as equal to its
	 * partner here.
	 */
	public static String retailerPanelLabel = "Retailer Panel";
	public static String distributorPanelLabel = "Distributor Panel";
	public static String masterDistributorPanelLabel = "Master Distributor Panel";
	public static String superDistributorPanelLabel = "Super Distributor Panel";

	public static String retailerPanelLabelTwo = "Retailer Panel";
	public static String distributorPanelLabelTwo = "Distributor Panel";
	public static String masterDistributorPanelLabelTwo = "Master Distributor Panel";
	public static String superDistributorPanelLabelTwo = "Super Distributor Panel";

	/**
	 * Plain text that names methods for log output; nothing here calls those methods.
	 */
	public static String onCreateLog="oncreate()";
	public static String setAnimationLoginLog="setAnimationLogin()";
	public static String animationLogin2Log="animationLogin2()";
	public static String animationLogin3Log="animationLogin3()";

	/**
	 * The embedded newline puts the amount on its own line. Appending "250.00" gives "Account
	 * Balance is" on the first line and a space, the rupee sign, a space and 250.00 on the second.
	 */
	public static String accountBalanceText="Account Balance is \n \u20B9 ";
	public static String balanceText="Balance : \u20B9 ";
	public static String rupeePrefix="\u20B9 ";
	public static String mainWalletLabel="Main ";
	public static String dmrWalletLabel="DMR ";
	/**
	 * The leading space separates the marker from the number, so "100" plus creditSuffix gives
	 * "100 CR".
	 */
	public static String creditSuffix=" CR";
	public static String debitSuffix=" DR";
	/**
	 * Both texts open with a Private Use Area code point. It shows as a glyph only when drawn in a
	 * font that defines that code point; in other fonts it may appear as a box.
	 */
	public static String cardBalanceText="\uF0D6 Card Balance \u20B9 ";
	public static String transferLimitText="\uF283 Transfer Limit Available \u20B9 ";
    /**
     * The charge amounts are written into the text itself, so changing a charge means editing this
     * string.
     */
    public static String validateBeneficiaryWarning = "This will deduct \u20B9 5 from your wallet and \u20B9 1 will be credited to " +
            "beneficiary's account. Are you sure to validate this beneficiary account?";
	public static String yourAccountBalanceText="Your Account Balance is \n \u20B9 ";


    /**
     * Keys for customer and beneficiary requests. firstNameParam and lastNameParam hold firstname
     * and lastname, unlike firstNameKey and lastNameKey above, which hold fname and lname.
     */
    public static String sessionKey = "session";
    public static String numberKey = "number";
    public static String pinKey = "pin";
    public static String firstNameParam = "firstname";
    public static String lastNameParam = "lastname";
    public static String motherMaidenNameKey = "mothersMaidenName";
    public static String stateCodeKey = "statecode";
    public static String birthdayKey = "birthday";
    public static String genderKey = "gender";
    public static String addressKey = "address";
    /**
     * These keys are mixed-case, and string keys match case-sensitively, so benIFSC here and
     * beneifsc in beneIfscKey are different keys.
     */
    public static String benAccountNumberKey ="benAccountNumber";
    public static String benNickKey = "benNick";
    public static String benIfscKey = "benIFSC";
    public static String benNameKey = "benName";
    public static String benMobileKey = "benMobile";
    public static String otcKey =  "otc";
    public static String otcRefCodeKey = "otcrefcode";
    public static String beneCodeKey = "benecode";
    public static String beneIfscKey =  "beneifsc";
    public static String amountParamKey =  "amount";
    public static String transRefIdKey = "transRefId";
    public static String impsTypeKey = "impstype";
    public static boolean trueFlagThree =  true;
    public static String otcLabel =  "OTC";
    public static String custLabel =  "CUST";
    public static String ifscLabel =  "IFSC";
    public static String roleKey =  "role";
    public static String packageIdKey = "packageid";
    public static String usernameKey = "username";
    public static String addressLabel = "Address";
    public static String userLabel = "user";
    public static String vendorLabel =  "Vendor";
    public static String dealerLabel =  "Dealer";
    public static String mDealerLabel = "MDealer";
    public static String sDealerLabel = "SDealer";
    public static boolean trueFlagFour = true;
    public static boolean trueFlagFive = true;
    public static boolean falseFlagTwo = false;
    public static String paymentModeIdKey =  "paymentmodeid";
    public static String paymentInfoKey = "paymentinfo";
    public static String bankIdKey = "bankid";
    public static String inputKey = "input";
    public static String typeKey = "type";
    public static String prIdKey = "prid";
    public static String statusKey = "status";
    public static String fromKey = "from";
    public static String toKey = "to";
    public static String idKey = "id";
    /**
     * More process-wide dialog slots, set to null explicitly. A reference stored here is visible
     * to every reader until it is reset.
     */
    public static  Dialog dialogOne = null;
    public static  Dialog dialogTwo = null;
    /**
     * Starts null, so any reader must allow for null until other code assigns it.
     */
    public static SessionStore sessionHolder = null;
    public static String validateBeneficiaryWarningTwo = "This will deduct \u20B9 5 from your wallet and \u20B9 1 will be credited to " +
            "beneficiary's account. Are you sure to validate this beneficiary account?";
    /**
     * Holds bencode, whereas beneCodeKey holds benecode. The two strings differ, so they act as
     * separate keys.
     */
    public static String beneCodeKeyThree =  "bencode";
    public static String orgAckNoKey = "orgackno";
    public static String accountNameKey = "acname";
    public static String bankKey = "bank";
    public static String ifscKey = "ifsc";
    public static String accountNoKey = "acno";
    /**
     * Holds the same string as typeKey, so putting both into one map leaves only the value that
     * was written last.
     */
    public static String transferTypeKey = "type";
    public static String amountKeyTwo = "amount";
    public static String tranIdKey = "tranid";
    public static int zeroIndex = 0;


    /**
     * rootUrl ends with a slash, and so does each path below, so the pieces join with no separator
     * added. rootUrl + rblDmrPath + "Login" gives the root, then ws/rbldmr/, then Login, as one
     * string.
     */
    public static String rootUrl = "https://www.mobile-topup.example/";
    public static String mobileApiPath = "ws/mobile/v5/";
	public static String rblDmrPath = "ws/rbldmr/";
    /**
     * final fixes only this field. Its value is still computed at class initialization from the
     * non-final rootUrl and rblDmrPath, so it is not a compile-time constant.
     */
    public static final String rblLoginUrl = rootUrl + rblDmrPath + "Login";
    public static final String rblKeepAliveUrl = rootUrl + rblDmrPath + "KeepAlive";
    public static final String rblQueryRegistrationUrl = rootUrl + rblDmrPath + "QueryRegistration";
    public static final String rblSenderRegistrationUrl = rootUrl + rblDmrPath + "SenderRegistration";
    public static final String rblQueryBeneficiaryListUrl = rootUrl + rblDmrPath + "QueryBeneficiaryList";
    public static final String rblBeneficiaryRegistrationUrl = rootUrl + rblDmrPath + "BeneficiaryRegistration";
    public static final String rblResendBeneficiaryOtpUrl = rootUrl + rblDmrPath + "ReSendBeneficiaryRegistrationOTP";
    public static final String rblValidateBeneficiaryRegistrationUrl = rootUrl + rblDmrPath + "ValidateBeneficiaryRegistration";
    public static final String rblDeactivateBeneficiaryUrl = rootUrl + rblDmrPath + "DeactivateBeneficiary";
    public static final String rblValidateDeactivateBeneficiaryUrl = rootUrl + rblDmrPath + "ValidateDeactivateBeneficiary";
    public static final String rblGetHistoryUrl = rootUrl + rblDmrPath + "gethistory";
    public static final String rblValidateRefundAcVerifyUrl = rootUrl + rblDmrPath + "ValidateRefundTransactionAcVerify";
    public static final String rblRefundTransactionUrl = rootUrl + rblDmrPath + "RefundTransaction";
    public static final String rblValidateRefundTransactionUrl = rootUrl + rblDmrPath + "ValidateRefundTransaction";
    /**
     * These two use mobileApiPath in place of rblDmrPath, so they resolve under the mobile API
     * path even though they are declared among the rbl endpoints.
     */
    public static final String rblRechargeUrl = rootUrl + mobileApiPath + "Rechargerbl";
    public static final String mobileRechargeUrl = rootUrl + mobileApiPath + "Recharge";

    /**
     * Each label ends in space, colon, space, ready for a value: bankNameLabel plus "X" reads
     * "Bank Name : X".
     */
    public static String bankNameLabel = "Bank Name : ";
    public static String bankAccountNumberLabel = "Bank Account Number : ";
    public static String bankIfscLabel = "Bank IFSC Code : ";
    public static String transferTypeLabel = "Transfer Type : ";
    public static String statusLabel = "Status : ";
    public static String amountLabel = "Amount : ";
    public static String transIdLabel = "Trans ID : ";
    public static String timestampLabel = "Timestamp : ";
    public static Dialog dialogThree  = null;
    /**
     * Opens with the same code point as transferLimitText, but has no trailing rupee sign or
     * space.
     */
    public static String transferLimitLabel = "\uF283 Transfer Limit Available";
    public static String validateBeneficiaryWarningThree  =  "This will deduct \u20B9 3 from your wallet and \u20B9 1 will be credited to beneficiary's account. Are you sure to validate this beneficiary account?";

    /**
     * Built from websiteUrl. The endpoints below refer to it in the qualified form
     * AppConstants.ekoDmrBaseUrl, which, unlike a simple name, still compiles if the base moves
     * below them. In that case it would read null, and each URL would start with the text null.
     */
    public static String ekoDmrBaseUrl = websiteUrl+"/ws/ekodmr";
    public static String ekoGetCustomersUrl = AppConstants.ekoDmrBaseUrl+"/GetCustomers";
    public static String ekoCreateCustomerUrl = AppConstants.ekoDmrBaseUrl+"/CreateCustomer";
	public static String ekoVerificationUrl =  AppConstants.ekoDmrBaseUrl+"/Verification";
	public static String ekoAddReceipentUrl =  AppConstants.ekoDmrBaseUrl+"/AddReceipent";
	public static String ekoGetReceipentUrl = AppConstants.ekoDmrBaseUrl+"/GetReceipent";
	public static String ekoGetAllReceipentsUrl =  AppConstants.ekoDmrBaseUrl+"/GetAllReceipents";
	public static String ekoDeleteReceipentUrl =  AppConstants.ekoDmrBaseUrl+"/DeleteReceipent";
	public static String ekoGetHistoryUrl = AppConstants.ekoDmrBaseUrl+"/gethistory";
	public static String ekoSendMoneyUrl =  AppConstants.ekoDmrBaseUrl+"/SendMoney";
	public static String ekoResendRefundOtpUrl =  AppConstants.ekoDmrBaseUrl+"/ResendRefundOtp";
	public static String ekoRefundUrl =  AppConstants.ekoDmrBaseUrl+"/Refund";

    /**
     * Built on apiBaseUrl rather than ekoDmrBaseUrl, so this URL sits among the mobile API
     * endpoints.
     */
    public static String rechargeEkoUrl = apiBaseUrl+"/rechargeeko";

	/**
	 * These keys use snake_case, unlike the camelCase keys above; bankIdKeyTwo holds bank_id,
	 * while bankIdKey holds bankid.
	 */
	public static String custIdKey = "cust_id";
	public static String  recipientNameKey = "recipient_name";
	public static String recipientMobileKey = "recipient_mobile";
	public static String recipientIdKey = "recipient_id";
	public static String  bankIdKeyTwo = "bank_id";
	public static String  clientRefIdKey = "client_ref_id";
	public static String holdTimeoutKey = "hold_timeout";
	public static String stateKey = "state";
	public static String  authTypeKey = "auth_type";
	public static String authKey = "auth";
	public static String channelKey = "channel";
	public static String tIdKey = "t_id";
	public static String bidKey = "bid";
	public static String  idKeyTwo = "id";

	/**
	 * Each key here holds the same string as its counterpart declared earlier: bencode, bank,
	 * acname, acno and ifsc.
	 */
	public static String beneCodeKeyTwo =  "bencode";
	public static String bankKeyTwo = "bank";
	public static String accountNameKeyTwo= "acname";
	public static String  accountNoKeyTwo= "acno";
	public static String ifscKeyTwo = "ifsc";
	public static String isImpsScheduledKey =  "is_imps_scheduled";
    public static String mobKey = "mob";
	public static String emptyString =  "";
	public static String agentKey = "agent";
	public static String amtKey = "amt";
	public static String tidKey = "tid";
	public static String txnKey = "txn";

	public static Dialog dialogFour = null;
	public static Dialog dialogFive = null;
	public static SessionStore sessionHolderTwo = null;

	/**
	 * Starts null, so any reader must allow for null until it is assigned.
	 */
	public static Tracker trackerHolder = null;



	/**
	 * ipayBaseUrl and ipayMobilePath hold the same strings as rootUrl and mobileApiPath, so
	 * ipayRechargeUrl resolves to the same address as mobileRechargeUrl, as long as those bases
	 * keep their initial values.
	 */
	public static String ipayBaseUrl = "https://www.mobile-topup.example/";
	public static String ipayMobilePath = "ws/mobile/v5/";
	public static String ipayDmrPath = "ws/ipaydmr/";
	public static String ipayBankDetailsUrl= ipayBaseUrl+ipayDmrPath+"bank_details";
	public static String ipayKycRemitterUrl= ipayBaseUrl+ipayDmrPath+"kyc_remitter";
	public static String ipayKycRemitterValidateUrl= ipayBaseUrl+ipayDmrPath+"kyc_remitter_validate";
	public static String uploadKycMessage= "Upload KYC to increase limit";
	public static String kycPendingMessage = "Your KYC details Pending For Approval.....";
    public static String ipayRemitterDetailsUrl = ipayBaseUrl+ipayDmrPath+"remitter_details";
	public static final String ipayRemitterResendOtpUrl = ipayBaseUrl+ipayDmrPath+"remitter_resendotp";
	public static final String ipayRemitterValidateUrl = ipayBaseUrl+ipayDmrPath+"remitter_validate";
	public static String ipayHistoryUrl = ipayBaseUrl+ipayDmrPath+"gethistoryipaydmr";
	public static final String ipayGetBanksUrl = ipayBaseUrl+ipayDmrPath+"getbanks";
	public static final String ipayBeneficiaryRegisterUrl = ipayBaseUrl+ipayDmrPath+"beneficiary_register";
	public static final String ipayBeneficiaryResendOtpUrl = ipayBaseUrl+ipayDmrPath+"beneficiary_resend_otp";
	public static final String ipayBeneficiaryRegisterValidateUrl = ipayBaseUrl+ipayDmrPath+"beneficiary_register_validate";
	public static final String ipayRechargeUrl = ipayBaseUrl+ipayMobilePath+"Recharge";
	public static final String ipayRechargeIpayUrl = ipayBaseUrl+ipayMobilePath+"rechargeipay";
	public static final String ipayBeneficiaryRemoveUrl = ipayBaseUrl+ipayDmrPath+"beneficiary_remove";
	public static final String ipayBeneficiaryRemoveValidateUrl = ipayBaseUrl+ipayDmrPath+"beneficiary_remove_validate";

	public static String validateBeneficiaryWarningFour = "This will deduct \u20B9 5 from your wallet and " +
			"\u20B9 1 will be credited to beneficiary's account. Are you sure to validate this beneficiary account?";
	public static String beneCodeKeyFour = "bencode";
	public static String orgAckNoKeyTwo = "orgackno";
	public static String accountNameKeyThree = "acname";
	public static String bankKeyThree = "bank";
	public static String ifscKeyThree = "ifsc";
	public static String accountNoKeyThree = "acno";

	/**
	 * +91 is India's country calling code. The trailing space separates it from a ten-digit number
	 * appended after it.
	 */
	public static String indianPhonePrefix = "+91 ";
	public static String otpVerifyingText = "Otp verification...";
	/**
	 * The newline after each heading puts the amount beneath it: appending 500 to totalLimitText
	 * shows Total Limit above the rupee sign, a space and 500.
	 */
	public static String totalLimitText = "Total Limit\n\u20B9 ";
	public static String consumedText = "Consumed\n\u20B9 ";
	public static String remainingText = "Remaining\n\u20B9 ";
	public static String mobileNumberKey = "mobile_number";
	public static String aadhaarNumberKeyThree = "aadhaar_number";
	public static String aadhaarCardKey = "aadhaar_card";
	public static String accountKey = "account";
        public static String fileNameKey = "filename";
        
        /**
         * Holds the same string as websiteUrl, but it is a separate field, so reassigning one
         * changes neither the other nor anything already derived from websiteUrl.
         */
        public static String siteUrl = "https://www.mobile-topup.example";
	public static String mplanUrlKey = "MPLAN_URL";
	public static String mplanCircleKey = "MPLAN_CIRCLE";
	public static String mplanDthOpKey = "MPLAN_DTH_OP";
	public static String mplanOpKey = "MPLAN_OP";
	/**
	 * Both start null, so any reader must allow for that until they are assigned.
	 */
	public static SessionStore mplanPrefs = null;
	public static SessionStore mplanPrefsTwo = null;

	public static String inputNumberKey = "INPUTNUMBER";
	public static String mobileLabel = "MOBILE";
	public static String dthLabelTwo = "DTH";
	public static String mplanTokenKey = "MPLAN_TOKEN";
	/**
	 * mplanCircleKeyTwo and mplanOpKeyTwo hold the same strings as mplanCircleKey and mplanOpKey,
	 * so each pair names one entry wherever it is used as a key.
	 */
	public static String mplanCircleKeyTwo = "MPLAN_CIRCLE";
	public static String mplanOpKeyTwo = "MPLAN_OP";
	public static String mplanNoKey = "MPLAN_NO";
	/**
	 * This value equals simpleLabel + "_" + rofferLabel: SIMPLE, an underscore, then ROFFER.
	 */
	public static String simpleOfferLabel = "SIMPLE_ROFFER";
	public static String simpleLabel = "SIMPLE";
	public static String rofferLabel = "ROFFER";
	public static String operatorTypeKey = "type";
	public static String opCodeKey = "OPCODE";
	public static String opIconKey = "OPICON";
	public static String opNameKey = "OPNAME";
	public static long cacheDuration = 3600;

	/**
	 * aadhaarNumberKeyTwo and panCardKeyTwo repeat the strings of aadhaarNumberKey and panCardKey,
	 * while aadhaarNumberKeyThree uses the underscored aadhaar_number.
	 */
	public static String aadhaarNumberKeyTwo = "aadhaarnumber";
	public static String aadhaarCopyFrontKey = "aadhaarcopyfront";
	public static String aadhaarCopyBackKey = "aadhaarcopyback";
	public static String profileImageKey = "profileimage";
	public static String shopImageKey = "shopimage";
	public static String  panCardKeyTwo= "pancard";

	public static String adisOffersKey = "ADIS_OFFERS";
	/**
	 * This base points at a different host from rootUrl, so the four endpoints built from it go
	 * there. It ends with a slash, so each page name joins directly.
	 */
	public static String adisBaseUrl = "https://api.adisrecharge.org.in/ws/NewApiVio/";
	public static String adisMobilePlansUrl = adisBaseUrl+"MobilePlans.asp";
	public static String adisMobileROfferUrl = adisBaseUrl+"MobileROffer.asp";
	public static String adisDthPlansUrl = adisBaseUrl+"DTHPlans.asp";
	public static String adisDthInfoUrl = adisBaseUrl+"DTHInfo.asp";
	/**
	 * These keys start with a capital letter. apiTokenKeyTwo holds ApiToken, whereas apiTokenKey
	 * holds apiToken, and numberParam holds Number, whereas numberKey holds number; case-sensitive
	 * matching keeps each pair apart.
	 */
	public static String userNameKey = "UserName";
	public static String apiTokenKeyTwo = "ApiToken";
	public static String opCodeParam = "OpCode";
	public static String circleCodeParam = "CircleCode";
	public static String numberParam = "Number";
}
