package com.galtevel.earnmoney_realmoney.retrofit;

import java.io.InputStream;
import java.util.Properties;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Makes the ApiService. The backend's address is the setting backend.url (backend.properties, or
 * a system property of that name).
 */
public class RetroClient {

    private static ApiService apiService;

    public static String getBaseUrl() {
        Properties properties = new Properties();
        try (InputStream in = RetroClient.class.getClassLoader().getResourceAsStream("backend.properties")) {
            if (in != null) {
                properties.load(in);
            }
        } catch (java.io.IOException e) {
            e.printStackTrace();
        }
        return System.getProperty("backend.url", properties.getProperty("backend.url"));
    }

    public static synchronized ApiService getApiService() {
        if (apiService == null) {
            apiService = new Retrofit.Builder()
                    .baseUrl(getBaseUrl())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return apiService;
    }
}
