/*
 * Login response model that adds a login state and a GuiElement to the status code, error code and
 * error message of ApiResponse. Jackson creates it through the create factory, reading the five
 * keys by name and ignoring unknown ones, and reads guiElem through GuiElement.Builder.
 */
package ch.zendevik.android.elibrary.login.model;

import ch.zendevik.android.common.ApiResponse;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LoginResponse extends ApiResponse implements Serializable {

    @JsonProperty("loginState")
    private String loginState;

    @JsonProperty("guiElem")
    private GuiElement guiElement;

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * The three common values go straight to the ApiResponse constructor; the two login-specific
     * ones are kept here.
     */
    protected LoginResponse(int statusCode, int errorCode, String errorMessage, String loginState, GuiElement guiElement) {
        super(statusCode, errorCode, errorMessage);
        this.loginState = loginState;
        this.guiElement = guiElement;
    }

    /**
     * A missing int key arrives as 0 and a missing string or object key as null, so getGuiElement
     * can return null, for example when guiElem is absent.
     */
    @JsonCreator
    public static LoginResponse create(@JsonProperty("statusCode") int statusCode, @JsonProperty("errorCode") int errorCode,
                                       @JsonProperty("errorMessage") String errorMessage, @JsonProperty("loginState") String loginState,
                                       @JsonProperty("guiElem") GuiElement guiElement) {
        return new LoginResponse(statusCode, errorCode, errorMessage, loginState, guiElement);
    }

    public String getLoginState() {
        return loginState;
    }

    public GuiElement getGuiElement() {
        return guiElement;
    }
}
