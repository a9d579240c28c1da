/*
 * The server stand-in's store: every stubs/server/data/NAME.json file, read once at start, kept in
 * memory under NAME. A user edits the files; the stand-in's writes change the memory copy only.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class Store {

    private final Map<String, JsonElement> tables = new TreeMap<>();
    public final File dir;

    private Store(File dir) {
        this.dir = dir;
    }

    /** -Dstubserver.data, else stubs/server/data under the working folder. */
    public static File defaultDir() {
        String dir = System.getProperty("stubserver.data");
        return new File(dir != null ? dir : "stubs/server/data");
    }

    public static Store load(File dir) throws IOException {
        Store store = new Store(dir);
        File[] files = dir.listFiles((d, name) -> name.endsWith(".json"));
        if (files == null) {
            throw new IOException("no store at " + dir.getAbsolutePath());
        }
        for (File file : files) {
            String name = file.getName().substring(0, file.getName().length() - 5);
            store.tables.put(name, JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)));
        }
        return store;
    }

    /** The table NAME as a list of records (an empty list that later writes keep when it is missing). */
    public JsonArray array(String name) {
        JsonElement table = tables.get(name);
        if (table == null || !table.isJsonArray()) {
            table = new JsonArray();
            tables.put(name, table);
        }
        return table.getAsJsonArray();
    }

    /** The table NAME as one object (an empty one when it is missing). */
    public JsonObject object(String name) {
        JsonElement table = tables.get(name);
        if (table == null || !table.isJsonObject()) {
            table = new JsonObject();
            tables.put(name, table);
        }
        return table.getAsJsonObject();
    }

    /** The first record of NAME whose field KEY reads VALUE, or null. */
    public JsonObject find(String name, String key, String value) {
        for (JsonObject record : all(name, key, value)) {
            return record;
        }
        return null;
    }

    /** The records of NAME whose field KEY reads VALUE (every record when KEY is null). */
    public List<JsonObject> all(String name, String key, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : array(name)) {
            if (!element.isJsonObject()) {
                continue;
            }
            JsonObject record = element.getAsJsonObject();
            if (key == null || (record.has(key) && !record.get(key).isJsonNull() && record.get(key).getAsString().equals(value))) {
                found.add(record);
            }
        }
        return found;
    }

    /** One more than the largest numeric field KEY in NAME. */
    public long nextId(String name, String key) {
        long max = 0;
        for (JsonObject record : all(name, null, null)) {
            if (record.has(key)) {
                try {
                    max = Math.max(max, record.get(key).getAsLong());
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return max + 1;
    }
}
