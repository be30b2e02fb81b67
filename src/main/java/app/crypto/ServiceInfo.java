/*
 * Mutable JSON model of a service entry: its status, id, service type and the lifecycle event it
 * relates to. Jackson reads and writes it through the annotated setters and getters, and with only
 * the default constructor each field stays null until set.
 */
package app.crypto;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ServiceInfo {
   @JsonProperty("status")
   private ServiceStatus status;
   @JsonProperty("id")
   private String id;
   @JsonProperty("serviceType")
   private String serviceType;
   /**
    * Nested object, written and read as a JSON object under relatedLifecycleEvent using the
    * mapping of OperationHeaders.
    */
   @JsonProperty("relatedLifecycleEvent")
   private OperationHeaders relatedLifecycleEvent;

   @JsonProperty("relatedLifecycleEvent")
   public void setRelatedLifecycleEvent(OperationHeaders relatedLifecycleEvent) {
      this.relatedLifecycleEvent = relatedLifecycleEvent;
   }

   @JsonProperty("relatedLifecycleEvent")
   public OperationHeaders getRelatedLifecycleEvent() {
      return relatedLifecycleEvent;
   }

   @JsonProperty("status")
   public ServiceStatus getStatus() {
      return status;
   }

   @JsonProperty("status")
   public void setStatus(ServiceStatus status) {
      this.status = status;
   }

   @JsonProperty("id")
   public void setId(String id) {
      this.id = id;
   }

   @JsonProperty("id")
   public String getId() {
      return id;
   }

   @JsonProperty("serviceType")
   public String getServiceType() {
      return serviceType;
   }

   @JsonProperty("serviceType")
   public void setServiceType(String serviceType) {
      this.serviceType = serviceType;
   }
}
