// Part of the stand-in for the app's server: its starting data, read from seed.json.
package backend;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;

/**
 * The backend stand-in's starting data, read from seed.json beside this file (the path is relative
 * to the project folder): settings, bikes, messages, guides, rule pages and exchange codes.
 */
final class Seed {
    static final String FILE = "stubs/backend/seed.json";

    Settings settings;
    List<String> recharge_amounts;
    List<Api.Bike> bikes;
    List<Map<String, Object>> messages;
    List<Map<String, Object>> guides;
    Map<String, Map<String, Object>> pages;
    List<ExchangeCode> exchange_codes;

    static final class Settings {
        int deposit;
        String project;
    }

    static final class ExchangeCode {
        String code;
        String name;
        int amount;
        int days;
    }

    static Seed load() throws IOException {
        try (Reader in = new InputStreamReader(Files.newInputStream(Paths.get(FILE)), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(in, Seed.class);
        }
    }
}
