package com.albedor.ewallet.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.albedor.ewallet.models.request.CreateEWalletRequest;
import com.albedor.ewallet.models.request.EWLanguageEnum;
import com.albedor.ewallet.models.request.EWOsTypeEnum;
import com.albedor.ewallet.models.request.HeaderType;
import com.albedor.ewallet.models.response.CardData;
import com.albedor.ewallet.models.response.EWCardSchemeEnum;
import com.albedor.ewallet.models.response.EWResponseCodeEnum;
import com.albedor.ewallet.models.response.GetCardsResponse;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.Test;

public class EWalletModelsTest {

    private final ObjectMapper mapper = new ObjectMapper();

    @Test
    public void requestIsWrittenWithTheServersFieldNames() throws Exception {
        CreateEWalletRequest request = CreateEWalletRequest.builder()
                .setHeader(HeaderType.builder()
                        .setAppInstanceId("i1").setAppLanguage(EWLanguageEnum.de).setAppVersion("1.0")
                        .setDesDeviceId("d1").setDesWalletId("w1").setDeviceHardware("hw").setDeviceHardwareId("hw1")
                        .setDeviceName("phone").setDeviceOsType(EWOsTypeEnum.ANDROID).setDeviceOsVersion("14")
                        .build())
                .setDeviceToken("token")
                .setPushConfigName("push")
                .build();

        JsonNode json = mapper.readTree(mapper.writeValueAsString(request));
        assertEquals("token", json.get("deviceToken").asText());
        assertEquals("push", json.get("pushConfigName").asText());
        assertEquals("ANDROID", json.get("header").get("deviceOsType").asText());
        assertEquals("de", json.get("header").get("appLanguage").asText());
    }

    @Test
    public void responseIsReadThroughItsBuilders() throws Exception {
        String body = "{\"responseCode\":\"OK\",\"noOfCardsToRegisterUntilMax\":2,\"cardList\":[{"
                + "\"cardDesignation\":\"Card\",\"cardProductId\":\"CC_GOLD_VISA\",\"cardRefId\":\"r1\","
                + "\"cardRegistrationState\":\"REGISTERED\",\"cardScheme\":\"VISA\",\"cardState\":\"ACTIVE\","
                + "\"panMasked\":\"4***1234\",\"pfProductId\":\"p\",\"rowSortNr\":1}]}";

        GetCardsResponse response = mapper.readValue(body, GetCardsResponse.class);
        assertEquals(EWResponseCodeEnum.OK, response.getResponseCode());
        assertEquals(2, response.getNoOfCardsToRegisterUntilMax());
        assertNull(response.getErrorMessage());
        CardData card = response.getCardList().get(0);
        assertEquals("r1", card.getCardRefId());
        assertEquals(EWCardSchemeEnum.VISA, card.getCardScheme());
        assertNull(card.getAccountNr());
    }
}
