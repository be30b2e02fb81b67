/*
 * Static holder of configuration data: a list of configuration key names, three int tables, and
 * native getters that return strings from the mfjava library. The class cannot be instantiated and
 * every member is static, so callers read it directly. The first access runs the static block,
 * loading the library, before configName is computed, since static initializers run in textual
 * order.
 */
package ch.zendevik.android;

import com.albedor.android.girders.core.GirdersApp;

public final class AppConfig {

  static {
    System.loadLibrary("mfjava");
  }

  /**
   * Private so no instance is ever created; all access goes through static members.
   */
  private AppConfig() {}

  /**
   * Read once at class initialization from GirdersApp, so a later change is not picked up; if that
   * call throws, class initialization fails and every later access to AppConfig fails with
   * NoClassDefFoundError.
   */
  public static final String configName =  GirdersApp.getInstance().getVersionName();

  /**
   * Names only, with no values; the array is final but its elements are not, so any caller can
   * overwrite an entry for every other reader. No Java code here maps a key to a value or to one
   * of the numbered getters.
   */
  public static final String[] configKeys = new String[]{"BUILD_DATE", "BUILD_VERSION",
    "CONFIG_NAME", "HOSTNAME", "SERVICE_WSS_SECURITY", "SERVICE_USE_SSL", "SERVICE_PORT",
    "FS_SERVER_URL", "FS_EFINANCE_CA_TYPE", "FS_TNC_URL_DE", "FS_TNC_URL_FR", "FS_TNC_URL_IT",
    "FS_TNC_URL_EN", "FS_TRANSMIT_SLIP", "FS_INACTIVITY_TIMEOUT", "DEBUG",
    "WEBVIEW_CHECK_CERTIFICATE", "EL_DEEPLINK_BASE_URL", "EL_EFINANCE_BASE_URL",
    "EL_COOKIE_DOMAIN", "EL_ETRADING_BASE_URL", "EL_ETRADING_COOKIE_DOMAIN",
    "EL_SCANNER_SCRIPT_MANUAL", "EL_SCANNER_SCRIPT", "EL_LOGOUT_URL", "EL_CERT_PINNING_ACTIVATED",
    "EL_CONFIG_SWITCH_CONTRACT_URL", "EL_SQ_CONTRACTS_URL", "EL_COOKIE_APP_DEVICE",
    "EL_COOKIE_APP_OS", "EL_COOKIE_SHOW_DEBUG", "EL_COOKIE_APP_VERSION",
    "EL_EFINANCE_ORDER_URL_DE", "EL_EFINANCE_ORDER_URL_EN", "EL_EFINANCE_ORDER_URL_IT",
    "EL_EFINANCE_ORDER_URL_FR", "FIDO_AUTH", "FIDO_UAF_REQUEST", "FIDO_UAF_REGISTRATION",
    "FIDO_UAF_DEREGISTRATION", "FIDO_LOGIN", "FIDO_AUTH_LOGOUT",
    "FIDO_REDEEM_TOKEN", "FIDO_REDEEM_TOKEN_DEREGISTRATION", "FIDO_UAF_AUTHENTICATION",
    "FIDO_FACETS", "FIDO_REQUEST_QR_CODE_URL_DE", "FIDO_REQUEST_QR_CODE_URL_EN",
    "FIDO_REQUEST_QR_CODE_URL_FR", "FIDO_REQUEST_QR_CODE_URL_IT", "FIDO_TNC_URL_DE",
    "FIDO_TNC_URL_FR", "FIDO_TNC_URL_IT", "FIDO_TNC_URL_EN", "THREE_DOMAIN_SECURE_CARDS_URL",
    "THREE_DOMAIN_SECURE_TNC_URL_DE", "THREE_DOMAIN_SECURE_TNC_URL_FR",
    "THREE_DOMAIN_SECURE_TNC_URL_IT", "THREE_DOMAIN_SECURE_TNC_URL_EN", "INFO_STAGE_URL",
    "INFO_STAGE_URL_LAST_MODIFIED", "INFO_FAQ_URL", "INFO_FAQ_LAST_MODIFIED",
    "INFO_PRIVACY_POLICY_URL", "INFO_MOBILE_SECURITY", "GENERAL_CONCERNS_URL_DE",
    "GENERAL_CONCERNS_URL_FR", "GENERAL_CONCERNS_URL_IT", "GENERAL_CONCERNS_URL_EN",
    "BLOCKING_CARDS_URL_DE", "BLOCKING_CARDS_URL_FR", "BLOCKING_CARDS_URL_IT",
    "BLOCKING_CARDS_URL_EN", "E_TRADE_URL_DE", "E_TRADE_URL_FR", "E_TRADE_URL_IT",
    "E_TRADE_URL_EN", "ORDER_DOCUMENTS_URL_DE", "ORDER_DOCUMENTS_URL_FR",
    "ORDER_DOCUMENTS_URL_IT", "ORDER_DOCUMENTS_URL_EN", "NFC_ENABLED",
    "NFC_TERMS_OF_SERVICE_URL_DE", "NFC_TERMS_OF_SERVICE_URL_FR",
    "NFC_TERMS_OF_SERVICE_URL_IT", "NFC_TERMS_OF_SERVICE_URL_EN",
    "E_USER_MAPPING_BECOME_CUSTOMER_URL_DE", "E_USER_MAPPING_BECOME_CUSTOMER_URL_FR",
    "E_USER_MAPPING_BECOME_CUSTOMER_URL_IT", "E_USER_MAPPING_BECOME_CUSTOMER_URL_EN",
    "E_USER_MAPPING_LOGIN", "E_USER_MAPPING_SEND_CHALLENGE", "E_USER_MAPPING_EUSER",
    "E_USER_MAPPING_CONTEXT", "E_USER_MAPPING_LOGOUT", "E_USER_MAPPING_KEEPALIVE",
    "SWISS_POST_MOBILE_PACKAGE", "SWISS_POST_MOBILE_MAIN_CLASS", "SWISS_POST_MOBILE_LOCATIONS_CLASS",
    "BENEFIT_USER_STATUS", "BENEFIT_NUMBER_OFFERS", "BENEFIT_CUSTOMER_OFFERS", "BENEFIT_SAVE_ALL_SETTINGS",
    "BENEFIT_RESERVE_OFFER", "BENEFIT_CUSTOMER_OFFER_DETAILS", "GCM_PROJECT_NUMBER", "PUSH_CONFIG_NAME",
    "SPLUNK_MINT_TOKEN", "SPLUNK_MINT_URL", "OIDC_AUTH", "EL_EWALLET_BASE_URL",  "EWALLET_CREATE_E_WALLET",
    "EWALLET_GET_CARDS", "EWALLET_SET_CARD_DESIGNATION", "EWALLET_PREPARE_ACTIVATION",
    "EWALLET_GET_TRANSACTIONS", "EWALLET_READ_TWINT_CONTRACT", "EWALLET_GET_TWINT_TRANSACTIONS",
    "PF_TWINT_APP_PACKAGE_NAME", "EWALLET_TRIGGER_DRAMEVIK_PUSH",
    "CREDIT_CARD_TNC_URL_DE", "CREDIT_CARD_TNC_URL_FR", "CREDIT_CARD_TNC_URL_IT", "CREDIT_CARD_TNC_URL_EN",
    "DEBIT_CARD_TNC_URL_DE", "DEBIT_CARD_TNC_URL_FR", "DEBIT_CARD_TNC_URL_IT", "DEBIT_CARD_TNC_URL_EN",
    "CREDIT_CARD_INFORMATION_URL_DE", "CREDIT_CARD_INFORMATION_URL_FR", "CREDIT_CARD_INFORMATION_URL_IT",
    "CREDIT_CARD_INFORMATION_URL_EN",
    "START_ONBOARDING", "ONBOARDING_CHECK_DEVICE", "EPAY_LOGIN", "CHECK_TRANSACTION", "CANCEL_TRANSACTION",
    "TRANSACTION_DATA", "EPAY_CARDS", "EPAY_CARD_IMAGE", "PAY_TRANSACTION", "ALIAS_DATA",
    "REGISTER_ALIAS",
    "MARKET_KEYSTORE", "MARKET_KEYSTORE_PROPERTIES"
  };


  /**
   * Kept as int rather than byte, which matters for codesSecond, where some entries exceed 0xFF;
   * like configKeys, these arrays are shared and writable by any caller.
   */
  public static final int[] codesFirst  =
  {0xC4, 0xC6, 0xEA, 0xF0, 0xE4, 0xF2, 0xE8, 0xEB, 0xD7, 0xE9, 0xFC, 0xFD, 0xBD, 0xBC, 0xBE, 0xC3};

  public static final int[] codesSecond  =
  {0xE3, 0xF7, 0xA5, 0xA6, 0xE4, 0xFA, 0xB7, 0xC5, 0xA8, 0xBA, 0xBD, 0xF0, 0xBD, 0xBF, 0xC1, 0xAF,
    0xC2, 0xC4, 0xF5, 0x109, 0xF4, 0xC8, 0x100, 0xC9, 0xCA, 0xBC, 0xFF, 0xFF, 0xCD};

  public static final int[] codesThird =
  {0xE8, 0xFC, 0xB3, 0xDA, 0xD1, 0xFC, 0xB5, 0xC4, 0xFF, 0xCF, 0xD3, 0xC0};


  /**
   * The texts that the three tables above stand for, supplied natively like the getters below.
   */
  public static native String getCodesFirst();

  public static native String getCodesSecond();

  public static native String getCodesThird();

  /**
   * Each numbered getter returns a String produced natively; nothing on the Java side ties a
   * number to a key in configKeys, so which value each returns is set in native code.
   */
  public static native
  String getConfigValue1();

  public static native
  String getConfigValue2();

  public static native
  String getConfigValue3();

  public static native
  String getConfigValue4();

  public static native
  String getConfigValue5();

  public static native
  String getConfigValue6();

  public static native
  String getConfigValue7();

  public static native
  String getConfigValue8();

  public static native
  String getConfigValue9();

  public static native
  String getConfigValue10();

  public static native
  String getConfigValue11();

  public static native
  String getConfigValue12();

  /**
   * Adding another numbered getter needs a matching native implementation, or calling it throws
   * UnsatisfiedLinkError.
   */
  public static native
  String getConfigValue13();

}
