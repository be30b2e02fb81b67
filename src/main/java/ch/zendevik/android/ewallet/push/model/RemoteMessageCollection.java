/*
 * A Jackson model of the top-level "notifications" array, in which each element becomes a
 * RemoteMessageModel. Unknown properties are skipped, and a missing array leaves the list null.
 */
package ch.zendevik.android.ewallet.push.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class RemoteMessageCollection {

    @JsonProperty("notifications")
    private List<RemoteMessageModel> notifications;

    static {
        System.loadLibrary("mfjava");
    }

    private RemoteMessageCollection(List<RemoteMessageModel> notifications) {
        this.notifications = notifications;
    }

    /**
     * Jackson passes the whole parsed list in here. Each element has already been built through
     * RemoteMessageModel's own creator.
     */
    @JsonCreator
    public static native RemoteMessageCollection create(@JsonProperty(value = "notifications") List<RemoteMessageModel> notifications);

}
