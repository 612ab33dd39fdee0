// Draws the placeholder pictures of image controls with their word. Run from the project root, with a CJK font
// installed (fonts-wqy-microhei): java buildtools/Words.java buildtools/words.txt
// Each line of words.txt is "dir/name word" under src/main/res ("|" breaks the word into lines). A shape drawable
// (name.xml: a solid oval or rectangle, its colour and size in dp), a solid picture (name.png) or a picture drawn
// before (name.9.png) becomes name.9.png of the same size at mdpi (1px = 1dp, as drawable/ and mipmap/ are read):
// the same shape and colour with the word in the middle, dark on light colours and white on dark ones. As a
// nine-patch it stretches only beside, above and below the word, so a larger view keeps the word as drawn.
import java.awt.*;
import java.awt.geom.*;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.*;
import java.util.regex.*;
import javax.imageio.ImageIO;

public class Words {
    public static void main(String[] args) throws Exception {
        for (String line : Files.readAllLines(Paths.get(args[0]))) {
            if (line.isBlank() || line.startsWith("#")) continue;
            String[] p = line.trim().split("\\s+", 2);
            Path xml = Paths.get("src/main/res/" + p[0] + ".xml"), png = Paths.get("src/main/res/" + p[0] + ".png"),
                    nine = Paths.get("src/main/res/" + p[0] + ".9.png");
            int w, h, color; boolean oval;
            if (Files.exists(xml)) {
                String t = Files.readString(xml);
                oval = t.contains("\"oval\"");
                color = Integer.parseInt(find(t, "color=\"#(\\w+)\""), 16);
                w = Integer.parseInt(find(t, "width=\"(\\d+)dp\""));
                h = Integer.parseInt(find(t, "height=\"(\\d+)dp\""));
            } else if (Files.exists(png)) {
                BufferedImage old = ImageIO.read(png.toFile());
                oval = false; w = old.getWidth(); h = old.getHeight();
                color = old.getRGB(w / 2, h / 2) & 0xFFFFFF;
            } else { // drawn before: its most frequent opaque colour, an oval when its corner is clear
                BufferedImage old = ImageIO.read(nine.toFile());
                w = old.getWidth() - 2; h = old.getHeight() - 2;
                oval = old.getRGB(1, 1) >>> 24 == 0;
                java.util.Map<Integer, Integer> count = new java.util.HashMap<>();
                for (int y = 1; y <= h; y++)
                    for (int x = 1; x <= w; x++) if (old.getRGB(x, y) >>> 24 == 255) count.merge(old.getRGB(x, y), 1, Integer::sum);
                color = java.util.Collections.max(count.entrySet(), java.util.Map.Entry.comparingByValue()).getKey() & 0xFFFFFF;
            }
            ImageIO.write(draw(w, h, color, oval, p[1].split("\\|")), "png", nine.toFile());
            Files.deleteIfExists(xml);
            Files.deleteIfExists(png);
        }
    }

    // Whether the pixels from (xa, ya) to (xb, yb) are all the shape's colour or its (translucent) edge.
    static boolean clear(BufferedImage img, int xa, int ya, int xb, int yb, int color) {
        for (int y = ya; y <= yb; y++)
            for (int x = xa; x <= xb; x++) if (img.getRGB(x, y) >>> 24 == 255 && img.getRGB(x, y) != color) return false;
        return true;
    }

    static String find(String text, String regex) {
        Matcher m = Pattern.compile(regex).matcher(text);
        if (!m.find()) throw new IllegalArgumentException(regex);
        return m.group(1);
    }

    static double luminance(int c) {
        double l = 0;
        double[] k = {0.2126, 0.7152, 0.0722};
        for (int i = 0; i < 3; i++) {
            double v = ((c >> (16 - 8 * i)) & 0xFF) / 255.0;
            l += k[i] * (v <= 0.03928 ? v / 12.92 : Math.pow((v + 0.055) / 1.055, 2.4));
        }
        return l;
    }

    static BufferedImage draw(int w, int h, int color, boolean oval, String[] lines) {
        BufferedImage img = new BufferedImage(w + 2, h + 2, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setColor(new Color(color));
        Shape shape = oval ? new Ellipse2D.Double(1, 1, w, h) : new Rectangle(1, 1, w, h);
        g.fill(shape);
        double l = luminance(color);
        g.setColor((l + 0.05) / 0.064 > 1.05 / (l + 0.05) ? new Color(0x212121) : Color.WHITE);
        // The largest size (12px at most) at which every line fits inside the shape, 1px in from its edge.
        int size = 12, gap = 1;
        FontMetrics fm = null;
        for (; size > 7; size--) {
            g.setFont(new Font("WenQuanYi Micro Hei", Font.PLAIN, size));
            fm = g.getFontMetrics();
            double top = 1 + (h - (lines.length * size + (lines.length - 1) * gap)) / 2.0;
            boolean fits = true;
            for (int i = 0; i < lines.length && fits; i++) {
                double lw = fm.stringWidth(lines[i]), y = top + i * (size + gap);
                Rectangle2D r = new Rectangle2D.Double(1 + (w - lw) / 2 - 1, y - 1, lw + 2, size + 2);
                fits = shape.contains(r);
            }
            if (fits || size == 8) break;
        }
        double top = 1 + (h - (lines.length * size + (lines.length - 1) * gap)) / 2.0;
        int x0 = w, x1 = 0;
        for (int i = 0; i < lines.length; i++) {
            int lw = fm.stringWidth(lines[i]);
            int x = 1 + (int) Math.round((w - lw) / 2.0);
            // CJK glyphs sit in an em box: its baseline is at 0.88 of the size in this font.
            g.drawString(lines[i], x, (float) Math.round(top + i * (size + gap) + size * 0.88));
            x0 = Math.min(x0, x); x1 = Math.max(x1, x + lw);
        }
        // Nine-patch marks: stretch the nearest column left and right of the word and row above and below it that
        // hold none of its ink; no padding.
        int y0 = (int) Math.floor(top), y1 = (int) Math.ceil(top + lines.length * size + (lines.length - 1) * gap);
        int black = 0xFF000000, solid = color | 0xFF000000;
        int left = x0, right = x1 - 1, t = y0, b = y1 - 1;
        while (left > 1 && !clear(img, left, 1, left, h, solid)) left--;
        while (right < w && !clear(img, right, 1, right, h, solid)) right++;
        while (t > 1 && !clear(img, 1, t, w, t, solid)) t--;
        while (b < h && !clear(img, 1, b, w, b, solid)) b++;
        img.setRGB(left, 0, black); img.setRGB(right, 0, black); img.setRGB(0, t, black); img.setRGB(0, b, black);
        // Where those meet on the oval's soft edge, the pixel is made solid, so a stretched band stays solid.
        for (int x : new int[] {left, right}) for (int y : new int[] {t, b}) img.setRGB(x, y, solid);
        for (int x = 1; x <= w; x++) img.setRGB(x, h + 1, black);
        for (int y = 1; y <= h; y++) img.setRGB(w + 1, y, black);
        g.dispose();
        return img;
    }
}
