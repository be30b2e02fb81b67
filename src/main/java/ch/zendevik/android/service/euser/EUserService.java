/*
 * Singleton that keeps user session state: two EUser references, a logged-in flag, a session id,
 * one pending login callback and a refresh Timer, along with a BaseHttpClient. Construction runs
 * in a fixed order. First the two constructor arguments are stored, then the HTTP client is taken
 * from HttpClientRegistry, and last the app component injects the four @Inject fields. Public
 * operations such as fetchEUser, login, refresh and checkSession report back through Guava
 * FutureCallbacks.
 */
package ch.zendevik.android.service.euser;

import ch.zendevik.android.App;
import ch.zendevik.android.elibrary.session.FidoUserSession;
import ch.zendevik.android.fido.service.FidoRegistrationService;
import ch.zendevik.android.service.offers.OfferSynchronizer;
import ch.zendevik.android.inject2.LoginManager;
import ch.zendevik.android.inject2.SessionState;
import ch.zendevik.core.http.BaseHttpClient;
import ch.zendevik.core.http.HttpClientRegistry;
import ch.zendevik.core.events.ErrorReporter;

import java.util.List;
import java.util.Timer;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Response;

@Singleton
public class EUserService {
  private static final String TAG = "b";

  /**
   * This field and the next three are not set by the constructor. They stay null until member
   * injection has run, and that injection is the constructor's last step.
   */
  @Inject
  FidoUserSession eLibrary;

  @Inject
  ErrorReporter settings;

  @Inject
  FidoRegistrationService fidoService;

  @Inject
  SessionState store;

  private final LoginManager config;

  private final OfferSynchronizer offerSynchronizer;

  private EUser currentUser;

  private EUser eUser;

  /**
   * A single field, so the service holds at most one typed login callback at a time.
   */
  private com.google.common.util.concurrent.FutureCallback<EUserResponse> pendingLogin;

  private BaseHttpClient executor;

  /**
   * A java.util.Timer runs all its tasks on one background thread, and once it is cancelled it
   * cannot schedule new tasks.
   */
  private Timer refreshTimer;

  private boolean loggedIn;

  private String sessionId;

  /**
   * These private native helpers map an okhttp3 Response, or org.json data, to EUser,
   * EUserResponse, status strings and EUser lists.
   */
  private native EUser parseUser(Response response);

  private native EUser parseUserEvent(org.json.JSONObject data);

  private native EUserResponse toResponse(org.json.JSONObject data, Response response);

  private native String extractStatus(org.json.JSONObject data);

  private native List toEUsers(org.json.JSONArray items);

  private native org.json.JSONObject buildEvent(String text);

  private native Object[] prepareParams();

  private native void scheduleRefresh();

  private native void cancelRefresh();

  public native EUser getEUser();

  public native void setEUser(EUser user);

  public native void fetchEUser(com.google.common.util.concurrent.FutureCallback callback);

  public native void login(String username, String password, com.google.common.util.concurrent.FutureCallback callback);

  public native void updateLogin(boolean loggedIn, String sessionId);

  /**
   * The return type is Void, so callers can only ever receive null from it.
   */
  private native Void awaitLogin();

  public native void refresh(com.google.common.util.concurrent.FutureCallback callback);

  public native boolean isLoggedIn();

  public native EUser getCurrentUser();

  public native void checkSession(com.google.common.util.concurrent.FutureCallback callback);

  public native void logout();

  public native void reset();

  @Inject
  public EUserService(LoginManager config, OfferSynchronizer offerSynchronizer) {
    this.config = config;
    this.offerSynchronizer = offerSynchronizer;
    // Taken before injection is requested, so executor is already set when the component fills the
    // other fields.
    this.executor = HttpClientRegistry.a();
    // The App instance and its component must already exist. If App.getInstance() returned null,
    // this call would throw NullPointerException and no service would be built.
    App.getInstance().getAppComponent().injectEUserService(this);
  }

  public native void startRefresh();

  public native void stopRefresh();

  private native String readSessionId();

  public native String getSessionId();

  static {
    System.loadLibrary("mfjava");
  }
}
