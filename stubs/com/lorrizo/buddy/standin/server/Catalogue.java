/*
 * Stand-in for the app API's content store: reads the catalogue data file shipped with the API
 * stand-in (catalogue.json next to this class on the class path, or the file named by the
 * system property buddy.standin.catalogue) - comics and their tabs, home modules, play list,
 * wardrobe items and colours, selfie poses, emoji, map eggs, tasks, resource versions - and
 * builds the files it names (resource and comic zips, item pictures) in memory.
 */
package com.lorrizo.buddy.standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class Catalogue {

    final JsonObject root;
    private final Map<String, byte[]> built = new HashMap<>();

    private Catalogue(JsonObject root) {
        this.root = root;
    }

    static Catalogue load() {
        String path = System.getProperty("buddy.standin.catalogue");
        try {
            if (path != null && !path.isEmpty()) {
                try (Reader r = Files.newBufferedReader(Paths.get(path), StandardCharsets.UTF_8)) {
                    return new Catalogue(JsonParser.parseReader(r).getAsJsonObject());
                }
            }
            try (InputStream in = Catalogue.class.getResourceAsStream("catalogue.json")) {
                if (in == null) {
                    throw new IllegalStateException("catalogue.json not on the class path next to "
                            + Catalogue.class.getName() + " (or set -Dbuddy.standin.catalogue=FILE)");
                }
                return new Catalogue(JsonParser.parseReader(
                        new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read the stand-in catalogue", e);
        }
    }

    JsonArray array(String key) {
        JsonElement e = root.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    JsonObject object(String key) {
        JsonElement e = root.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    int integer(String key, int def) {
        JsonElement e = root.get(key);
        return e == null || e.isJsonNull() ? def : e.getAsInt();
    }

    int startCoins() {
        return integer("startCoins", 0);
    }

    /** An entry of an array whose "id" field equals id, or null. */
    JsonObject byId(String arrayKey, int id) {
        for (JsonElement e : array(arrayKey)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("id") && o.get("id").getAsInt() == id) return o;
        }
        return null;
    }

    /**
     * Bytes of a served file: "source/<name>.zip" (a resource package), "comic/<name>.zip"
     * (a comic, emoji or selfie package; its catalogue entry's "files", or the entry as JSON), "img/<name>.png" (a picture drawn for the item), "conf/<name>.json", "page/<zipName>.html" (a comic entry's web page),
     * "cover/<zipName>.zip" (a comic's cover package).
     * Null when the catalogue names no such file.
     */
    synchronized byte[] file(String key) {
        byte[] b = built.get(key);
        if (b != null) return b;
        try {
            if (key.startsWith("source/") && key.endsWith(".zip")) {
                String name = key.substring(7, key.length() - 4);
                for (JsonElement e : array("resources")) {
                    JsonObject r = e.getAsJsonObject();
                    if (name.equals(r.get("name").getAsString())) b = zip(r.getAsJsonObject("files"));
                }
            } else if (key.startsWith("comic/") && key.endsWith(".zip")) {
                // Packages of comics (by zipName), emoji (by zipName) and selfie poses (by name).
                String name = key.substring(6, key.length() - 4);
                for (String[] kind : new String[][]{{"comics", "zipName"}, {"emoji", "zipName"}, {"selfies", "name"}}) {
                    for (JsonElement e : array(kind[0])) {
                        JsonObject c = e.getAsJsonObject();
                        if (b == null && c.has(kind[1]) && name.equals(c.get(kind[1]).getAsString())) {
                            JsonObject files = c.has("files") ? c.getAsJsonObject("files") : new JsonObject();
                            if (files.size() == 0) files.addProperty(name + ".json", c.toString());
                            b = zip(files);
                        }
                    }
                }
            } else if (key.startsWith("page/") && key.endsWith(".html")) {
                // A web page (an H5 game's or an event's): the catalogue comic's "page" text, by zipName.
                String name = key.substring(5, key.length() - 5);
                for (JsonElement e : array("comics")) {
                    JsonObject c = e.getAsJsonObject();
                    if (b == null && c.has("page") && name.equals(c.get("zipName").getAsString())) {
                        b = c.get("page").getAsString().getBytes(StandardCharsets.UTF_8);
                    }
                }
            } else if (key.startsWith("cover/") && key.endsWith(".zip")) {
                // A comic's cover package (by zipName): its catalogue entry's "coverFiles", else its bare folder.
                String name = key.substring(6, key.length() - 4);
                for (JsonElement e : array("comics")) {
                    JsonObject c = e.getAsJsonObject();
                    if (b == null && name.equals(c.get("zipName").getAsString())) {
                        JsonObject files = c.has("coverFiles") ? c.getAsJsonObject("coverFiles") : new JsonObject();
                        if (files.size() == 0) files.addProperty(name + "/", "");
                        b = zip(files);
                    }
                }
            } else if (key.startsWith("img/") && key.endsWith(".png")) {
                b = png(key.substring(4, key.length() - 4));
            } else if (key.startsWith("static") && key.endsWith(".html")) {
                // A web page the app opens: "static[-test]/<path>" from the catalogue's "webPages".
                JsonObject pages = object("webPages");
                String page = key.substring(key.indexOf('/') + 1);
                if (pages.has(page)) b = pages.get(page).getAsString().getBytes(StandardCharsets.UTF_8);
            } else if (key.startsWith("conf/") && key.endsWith(".json")) {
                b = object("conf").toString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        if (b != null) built.put(key, b);
        return b;
    }

    private static byte[] zip(JsonObject files) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(out)) {
            if (files != null) {
                for (Map.Entry<String, JsonElement> f : files.entrySet()) {
                    z.putNextEntry(new ZipEntry(f.getKey()));
                    JsonElement v = f.getValue();
                    String text = v.isJsonPrimitive() ? v.getAsString() : v.toString();
                    z.write(text.getBytes(StandardCharsets.UTF_8));
                    z.closeEntry();
                }
            }
        }
        return out.toByteArray();
    }

    /** A 96x96 picture: a disc in a colour taken from the name, so each item looks different. */
    private static byte[] png(String name) throws IOException {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        int h = name.hashCode();
        g.setColor(new Color(80 + (h & 0x7f), 80 + ((h >> 8) & 0x7f), 80 + ((h >> 16) & 0x7f)));
        g.fillOval(8, 8, 80, 80);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
