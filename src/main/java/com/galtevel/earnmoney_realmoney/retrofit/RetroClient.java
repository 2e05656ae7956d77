/*
 * Builds one ApiService on first use and makes the JSON bodies that the list calls post. The base
 * URL is looked up only when that instance is built, so later changes to the setting do not reach
 * it.
 */
package com.galtevel.earnmoney_realmoney.retrofit;

import com.galtevel.earnmoney_realmoney.Application;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import okhttp3.MediaType;
import okhttp3.RequestBody;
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
        // The file is read from the classpath; a missing file leaves properties empty rather than
        // failing.
        try (InputStream in = RetroClient.class.getClassLoader().getResourceAsStream("backend.properties")) {
            if (in != null) {
                properties.load(in);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // A system property wins over the file; with neither set, this returns null.
        return System.getProperty("backend.url", properties.getProperty("backend.url"));
    }

    /**
     * synchronized, so two threads asking at once still build a single instance.
     */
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

    /** The body of the list calls: the user's token and uniqueId, then the given names and values. */
    public static RequestBody userBody(String... namesAndValues) {
        JSONObject body = new JSONObject();
        try {
            // These two keys go in first, so a later pair with the same name replaces them.
            body.put("token", Application.preferences.getToken());
            body.put("uniqueId", Application.preferences.getUniqueId());
            // Names and values are read in pairs, and an odd last name has no value and is
            // skipped: ("page", "2", "x") adds only page=2.
            for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
                body.put(namesAndValues[i], namesAndValues[i + 1]);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent as JSON text with a UTF-8 content type, whatever pairs were added.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString());
    }
}
