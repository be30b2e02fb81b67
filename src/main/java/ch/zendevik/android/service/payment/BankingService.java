/*
 * Holds a SOAP client, a validate flag and a RequestVisitor, together with device and app details
 * recorded once at construction: model, OS release, root status and app version. The public native
 * operations take strings, BigDecimal amounts, Money and lists, and return model types such as
 * AccountDetails, TransactionList and StatementPage. The private native helpers take parameter
 * maps, a SoapSerializationEnvelope, and SoapFault with kxml Element pairs. The static block loads
 * mfjava before configName is copied from AppConfig.
 */
package ch.zendevik.android.service.payment;

import android.os.Build;

import ch.zendevik.android.AppConfig;
import ch.zendevik.android.core.util.RootDetector;
import ch.zendevik.android.inject2.LoginManager;
import ch.zendevik.android.inject2.SessionState;
import ch.zendevik.android.service.model.AccountDetails;
import ch.zendevik.android.service.model.BookingList;
import ch.zendevik.android.service.model.CodeHolder;
import ch.zendevik.android.service.model.ErrorList;
import ch.zendevik.android.service.model.ItemList;
import ch.zendevik.android.service.payment.model.ItemReference;
import ch.zendevik.android.service.model.MessageInfo;
import ch.zendevik.android.service.model.MessageList;
import ch.zendevik.android.service.model.RangeReference;
import ch.zendevik.android.service.model.RecordList;
import ch.zendevik.android.service.model.StatementPage;
import ch.zendevik.android.service.model.StatementRef;
import ch.zendevik.android.service.model.StringList;
import ch.zendevik.android.service.model.TextHolder;
import ch.zendevik.android.service.model.TransactionDetail;
import ch.zendevik.android.service.model.TransactionList;
import ch.zendevik.android.service.model.TransferPair;
import ch.zendevik.android.service.model.ValueRecord;
import ch.zendevik.android.service.payment.model.bill.Money;
import ch.zendevik.android.service.soap.SoapClient;
import ch.zendevik.core.events.ErrorReporter;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.ksoap2.SoapFault;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.kxml2.kdom.Element;

@Singleton
public class BankingService {
  /**
   * Read from AppConfig once, when the class initialises.
   */
  private static final String configName;
  private SoapClient soapClient;
  /**
   * Defaults to true; both constructors overwrite it.
   */
  private boolean validate = true;
  /**
   * Each service instance has its own visitor, built at field initialisation.
   */
  private RequestVisitor visitor = new RequestVisitor();
  private final LoginManager loginManager;
  /**
   * Given by the caller; BankingServiceFactory keeps a Provider for it.
   */
  private final ConnectivityService connectivityService;
  private final SessionState sessionState;
  private String deviceModel;
  private String osVersion;
  private String rootStatus;
  private String appVersion;

  static {
    System.loadLibrary("mfjava");
    configName = AppConfig.configName;
  }

  /**
   * The injected path always uses a fresh SoapClient with validation on.
   */
  @Inject
  public BankingService(final LoginManager loginManager, final ConnectivityService connectivityService,
      final SessionState sessionState) {
    this(new SoapClient(), true, loginManager, connectivityService, sessionState);
  }

  /**
   * Lets a caller supply its own SoapClient and validate flag; device details are still read from
   * the running device.
   */
  public BankingService(final SoapClient soapClient, final boolean validate, final LoginManager loginManager,
      final ConnectivityService connectivityService, final SessionState sessionState) {
    this.soapClient = soapClient;
    this.validate = validate;
    this.loginManager = loginManager;
    this.connectivityService = connectivityService;
    this.sessionState = sessionState;
    // Manufacturer and model joined by one space; for example "Maker" and "M1" give "Maker M1".
    this.deviceModel = Build.MANUFACTURER + " " + Build.MODEL;
    this.osVersion = Build.VERSION.RELEASE;
    // Checked once here, so a later change on the device is not seen until a new service is built.
    this.rootStatus = RootDetector.isRooted() ?  "rooted" : "orig";
    // Holds whatever ErrorReporter.a() returns when this constructor runs.
    this.appVersion = ErrorReporter.a();
  }

  public native String c(final String text);

  public native Map d();

  public native AccountDetails a(final String first, final String second);

  public native ItemReference e(final String text);

  public native String a(final String first, final String second, final String third,
      final Money money);

  public native ItemList g(final String text);

  public native TransactionList d(final String first, final String second);

  public native String a(final int code);

  public native RangeReference d(final String text);

  public native RecordList c();

  public native String f(final String text);

  public native StatementPage c(final String first, final String second);

  public native ErrorList b(final String first, final String second);

  public native MessageList b();

  public native StringList a(final String text);

  public native void a(final String first, final String second, final String third);

  public native String a(final BigDecimal amount, final String first, final String second);

  public native String a(final String first, final String second,
      final BigDecimal amount, final String third, final String fourth, final long number,
      final String fifth, final String sixth);

  public native String a(final String first, final String second, final String third,
      final String fourth);

  public native ValueRecord a(final String first, final BigDecimal amount,
      final String second, final String third, final long number);

  public native MessageInfo a(final String first, final String second,
      final String third, final String fourth, final BigDecimal amount,
      final String fifth, final String sixth, final String seventh,
      final String eighth);

  public native StatementRef a(final String first, final Money money,
      final String second);

  public native BookingList a(final String text, final List list);

  public native TransferPair a(final String first, final String second,
      final BigDecimal amount, final BigDecimal otherAmount);

  public native TransactionDetail a();

  public native CodeHolder b(final String text);

  public native TextHolder a(final String first, final String second, final String third,
      final String fourth, final List list);

  private native void e();

  /**
   * Private native helper that turns a parameter map into a String; the static overload below also
   * takes an int code.
   */
  private native String a(final Map params);

  private static native String a(final int code, final Map params);

  /**
   * Takes a string and a ksoap2 serialization envelope and returns an untyped Object.
   */
  private native Object a(final String text, final SoapSerializationEnvelope envelope);

  private static native String a(final Object value);

  /**
   * These static and instance overloads each take a SoapFault and a kxml Element, some with an
   * extra string; the static a derives an Element from a fault alone.
   */
  private static native void b(final SoapFault fault, final Element element);

  private native void a(final SoapFault fault, final Element element);

  private static native void b(final SoapFault fault, final Element element,
      final String text);

  private static native void c(final SoapFault fault, final Element element);

  private native void a(final SoapFault fault, final Element element, final String text);

  private static native Element a(final SoapFault fault);

  private static native void c(final SoapFault fault, final Element element, final String text);

  private native String h(final String text);
}
