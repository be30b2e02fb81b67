/*
 * Central reaction to failed Retrofit calls. handleCommonErrors maps an unsuccessful response's
 * HTTP status to an action: the login screen, blocked-account or server messages, a
 * change-password dialog, or a retry after regenerating the M2. handleFailure maps transport
 * exceptions to no-network or timeout messages. Error bodies are parsed by convertResponse, which
 * strips a trailing HTML page before handing the text to Gson. Most actions go through the
 * Callbacks registered on the Mivetix singleton, and showError decides whether the user sees
 * anything or the event is only logged.
 */
package com.mivetix.android.framework.helper;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonSyntaxException;
import com.mivetix.android.framework.R;
import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.fragment.ChangePasswordFragment;
import com.mivetix.android.framework.model.ErrorMessage;
import com.mivetix.android.framework.model.account.M2;
import com.mivetix.android.framework.network.Services;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;
import java.io.StringReader;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import okhttp3.ResponseBody;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public final class NetworkRequestHelper {

    private final static String TAG = "NetworkRequestHelper";
    /**
     * The greedy group keeps everything before the last <!DOCTYPE, and (?s) lets the dot span
     * newlines so the whole page is dropped.
     */
    private final static Pattern HTML_PATTERN = Pattern.compile("(?s)(.*)<!DOCTYPE.*");

    private final static NetworkRequestHelper INSTANCE = new NetworkRequestHelper();

    private NetworkRequestHelper() {
    }

    /**
     * Does nothing unless callbacks, a fragment manager and both stored credentials exist, since
     * the dialog is built from the current username and password.
     */
    private void displayChangePassword() {

        Mivetix.Callbacks callbacks = Mivetix.getInstance().getCallbacks();

        if (callbacks == null)
            return;

        FragmentManager fragmentManager = Mivetix.getInstance().getFragmentManager();
        String username = callbacks.getUsername();
        String password = callbacks.getPassword();

        if (fragmentManager != null && username != null && password != null)
            ChangePasswordFragment.newInstance(username, password).show(fragmentManager, "change_password");
    }

    /**
     * Null or empty input becomes "", which Gson turns into null. Example:
     * {"message":"Locked"}<!DOCTYPE html><html>... becomes {"message":"Locked"}.
     */
    private String getCleanJson(final String json) {
        if (json == null || json.isEmpty())
            return "";
        else if (json.contains("<!DOCTYPE"))
            // keep only what precedes an HTML document
            return HTML_PATTERN.matcher(json).replaceAll("$1");
        else
            return json;
    }

    /**
     * Upper-cases the meta content and looks it up as a constant name, so "abc" is looked up as
     * ABC. Null or unmatched text gives UNKNOWN instead of throwing.
     */
    static Mivetix.Callbacks.HTMLMessageType getHTMLMessageType(final String value) {

        try {
            return value != null ? Mivetix.Callbacks.HTMLMessageType.valueOf(value.toUpperCase())
                    : Mivetix.Callbacks.HTMLMessageType.UNKNOWN;
        } catch (IllegalArgumentException ignored) {
            return Mivetix.Callbacks.HTMLMessageType.UNKNOWN;
        }

    }

    public static NetworkRequestHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Parses the text as strict XML, so a page that is not well-formed (an unclosed <br>, a bare
     * &) throws SAXException and yields an empty map. Each meta tag with both name and content
     * adds an entry, and a repeated name keeps the last content seen.
     */
    static Map<String, String> getMetaTags(final String html) {

        final Map<String, String> result = new HashMap<>();

        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setIgnoringComments(true);
            factory.setNamespaceAware(true);

            DocumentBuilder builder = factory.newDocumentBuilder();
            Document document = builder.parse(new InputSource(new StringReader(html)));
            NodeList list = document.getElementsByTagName("meta");

            for (int i = 0, size = list.getLength(); i < size; ++i) {
                Node element = list.item(i);
                NamedNodeMap attributes = element.getAttributes();
                Node nameNode = attributes.getNamedItem("name");
                Node contentNode = attributes.getNamedItem("content");

                if (nameNode != null && contentNode != null) {
                    result.put(nameNode.getNodeValue(), contentNode.getNodeValue());
                }
            }
        } catch (IOException | ParserConfigurationException | SAXException e) {
            Log.d(TAG, "Unable to parse html", e);
        }

        return result;
    }

    /**
     * Status 403: clears credentials through Callbacks2, then prefers the server's message in a
     * dialog. It toasts the generic blocked-account text only if no dialog was shown. A null body
     * returns before anything happens, credentials included.
     */
    private void handleForbidden(Context context, ResponseBody body, boolean showError) {

        if (body == null)
            return;

        Mivetix.Callbacks callbacks = Mivetix.getInstance().getCallbacks();
        if (callbacks instanceof Mivetix.Callbacks2)
            ((Mivetix.Callbacks2) callbacks).clearCredentials(true);

        boolean errorMessageDisplayed = handleGenericError(context, body, showError);

        if (!errorMessageDisplayed && context != null && showError) {
            Toast.makeText(context, R.string.sq_account_blocked, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns true only when a dialog was shown; callers use this to choose a fallback message or
     * to navigate back. Parsing consumes the body, so it cannot be read again.
     */
    private boolean handleGenericError(Context context, ResponseBody body, boolean showError) {
        if (context == null || !showError) {
            return false;
        }

        final ErrorMessage errorMessage = convertResponse(body, ErrorMessage.class);
        if (errorMessage != null) {
            String message = errorMessage.getMessage();

            if (!TextUtils.isEmpty(message)) {
                new AlertDialog.Builder(context)
                        .setMessage(message)
                        .setPositiveButton(R.string.sq_ok, null)
                        .show();

                return true;
            }
        }
        return false;
    }

    /**
     * Status 440: credentials are cleared even when showError is false. Otherwise login is
     * requested first, with action passed along, and any server message follows in a dialog that
     * the back button cannot dismiss.
     */
    private void handleLogout(Context context, ResponseBody body, Runnable action, boolean showError) {
        Mivetix.Callbacks callbacks = Mivetix.getInstance().getCallbacks();
        if (callbacks instanceof Mivetix.Callbacks2) {
            ((Mivetix.Callbacks2) callbacks).clearCredentials(true);
        }

        if(showError) {
            // display local login when server sends logout (440)
            Mivetix.getInstance().displayLogin(action);
            if (context != null) {
                String message = "";
                final ErrorMessage errorMessage = convertResponse(body, ErrorMessage.class);
                if (errorMessage != null) {
                    message = errorMessage.getMessage();
                }

                if (!TextUtils.isEmpty(message)) {
                    new AlertDialog.Builder(context)
                            .setCancelable(false)
                            .setMessage(message)
                            .setPositiveButton(R.string.sq_ok, null)
                            .show();
                }
            }
        }
    }

    private <T> void handleM2HashNonce(M2 nm2, Call<T> call, Callback<T> callback) {

        Mivetix.Callbacks callbacks = Mivetix.getInstance().getCallbacks();
        if (callbacks instanceof Mivetix.Callbacks2) {
            ((Mivetix.Callbacks2) callbacks).regenerateM2(nm2);
        }

        // retry the call with the regenerated M2
        if (call != null) {
            // A Retrofit Call can run only once, so the retry enqueues a clone with the same
            // request. This happens after Callbacks2 has received the new M2, which is null if the
            // body did not parse.
            call.clone().enqueue(callback);
        }
    }

    /**
     * Toasts need a context: with showError set but no context, nothing is shown or logged. The
     * two handlers below work the same way.
     */
    private void handleNoNetwork(Context context, boolean showError) {
        if (showError) {
            if (context != null) {
                Toast.makeText(context, R.string.sq_no_network, Toast.LENGTH_SHORT).show();
            }
        } else {
            Log.d(TAG, "No network");
        }
    }

    private void handleServerError(Context context, boolean showError) {
        if (showError) {
            if (context != null) {
                Toast.makeText(context, R.string.sq_service_unavailable, Toast.LENGTH_LONG).show();
            }
        } else {
            Log.d(TAG, "Service unavailable");
        }
    }

    private void handleTimeout(Context context, String exception, boolean showError) {
        if (showError) {
            if (context != null) {
                Toast.makeText(context, exception, Toast.LENGTH_SHORT).show();
            }
        } else {
            Log.d(TAG, "Timeout");
        }
    }

    /**
     * Status 401: clears credentials with false, unlike 403 and 440, and shows login only when
     * showError is set.
     */
    private void handleUnauthorized(Runnable action, boolean showError) {
        Mivetix.Callbacks callbacks = Mivetix.getInstance().getCallbacks();
        if (callbacks instanceof Mivetix.Callbacks2) {
            ((Mivetix.Callbacks2) callbacks).clearCredentials(false);
        }

        if(showError)
            Mivetix.getInstance().displayLogin(action);
    }

    static boolean isLoginMetaTag(String name, String value) {
        return "LOGINPAGE".equals(name) && ("AUTHCLEARFRAMES".equals(value) || "LOGIN".equals(value));
    }

    static boolean isSorryPageMetaTag(final String name) {
        return "SORRYPAGE".equals(name);
    }

    /**
     * Returns null for a null body, an unreadable stream, malformed JSON, or an empty or HTML-only
     * body. body.string() reads and closes the body, so each body can be converted only once.
     */
    public <T> T convertResponse(ResponseBody body, Class<T> type) {
        if (body == null) {
            return null;
        }
        try {
            String json = getCleanJson(body.string());
            return Services.gson.fromJson(json, type);
        } catch (IOException | JsonSyntaxException ignored) {
            return null;
        }
    }

    /**
     * The lowercase "<html" check spares ordinary JSON the XML parse. The first login or
     * sorry-page meta tag decides the result; because the tags come from a HashMap, document order
     * does not pick which one is seen first. When nothing matched, for example because the page
     * was not well-formed XML, a raw case-sensitive "AuthClearFrames" still means LOGIN.
     */
    public Mivetix.Callbacks.HTMLMessageType detectHTMLContent(final String json) {

        if (json == null || json.isEmpty() || !json.toLowerCase().contains("<html"))
            return Mivetix.Callbacks.HTMLMessageType.NO_HTML;

        for (Map.Entry<String, String> entry : getMetaTags(json).entrySet()) {
            final String key = entry.getKey();
            final String value = entry.getValue();

            if (isLoginMetaTag(key, value))
                return Mivetix.Callbacks.HTMLMessageType.LOGIN;
            else if (isSorryPageMetaTag(key))
                return getHTMLMessageType(value);
        }

        if (json.contains("AuthClearFrames")) {
            return Mivetix.Callbacks.HTMLMessageType.LOGIN;
        }

        return Mivetix.Callbacks.HTMLMessageType.NO_HTML;
    }

    public <T> boolean handleCommonErrors(final Context context, final Response<T> response,
                                          final Call<T> call, final Callback<T> callback, final Runnable action) {
        return handleCommonErrors(context, response, call, callback, action, true);
    }

    /**
     * Returns true when the error was handled here and the caller should stop. It returns false
     * for a null or successful response, and for unlisted codes without a displayable message.
     * Example: a 404 with body {"message":"Not found"}, a context and showError shows that dialog,
     * calls goBack and returns true; the same 404 with an empty body returns false.
     */
    public <T> boolean handleCommonErrors(final Context context, final Response<T> response,
                                          final Call<T> call, final Callback<T> callback,
                                          final Runnable action, final boolean showError) {
        if (response == null) {
            return false;
        }

        if (response.isSuccessful())
            return false;

        final ResponseBody body = response.errorBody();
        switch (response.code()) {
            case 401:
                handleUnauthorized(action, showError);
                break;

            case 403:
                handleForbidden(context, body, showError);
                break;

            case 440:
                handleLogout(context, body, action, showError);
                break;

            // Codes 442 and 451 ignore showError: the retry and the change-password dialog happen
            // either way.
            case 442:
                M2 nm2 = convertResponse(body, M2.class);
                handleM2HashNonce(nm2, call, callback);
                break;

            case 451:
                displayChangePassword();
                break;

            case 500:
                handleServerError(context, showError);
                break;

            default:
                if (handleGenericError(context, body, showError)) {
                    Mivetix.getInstance().goBack();
                } else {
                    return false;
                }
                break;
        }

        return true;
    }

    public void handleFailure(Context context, Throwable t) {
        handleFailure(context, t, true);
    }

    /**
     * Only UnknownHostException and SocketTimeoutException can reach the user, the latter by
     * toasting the exception's own message. Any other throwable is just logged, and a null
     * throwable is ignored.
     */
    public void handleFailure(Context context, Throwable t, boolean showError) {
        if (t == null) {
            return;
        }

        if (t instanceof UnknownHostException) {
            handleNoNetwork(context, showError);
        } else if (t instanceof SocketTimeoutException) {
            handleTimeout(context, t.getLocalizedMessage(), showError);
        } else {
            Log.d(TAG, "", t);
        }
    }
}
