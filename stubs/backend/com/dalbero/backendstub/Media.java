package com.dalbero.backendstub;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.stream.MemoryCacheImageOutputStream;

/**
 * Part of the stand-in for the agency's backend (not rebuilt). Files made by code instead of
 * stored binaries: a one-page PDF with lines of text (Helvetica, so non-ASCII characters become
 * '?'), and PNG/JPEG pictures drawn from a seed string (no fonts needed).
 */
public final class Media {

    private Media() {
    }

    /** A valid one-page A4 PDF showing the lines (null lines are skipped; "\n" splits). */
    public static byte[] pdf(String... lines) {
        List<String> text = new ArrayList<>();
        for (String l : lines) {
            if (l != null) {
                for (String s : l.split("\n")) {
                    text.add(s);
                }
            }
        }
        StringBuilder content = new StringBuilder("BT /F1 14 Tf 56 780 Td 18 TL\n");
        for (int i = 0; i < text.size() && i < 40; i++) {
            content.append('(').append(pdfText(text.get(i))).append(") Tj T*\n");
        }
        content.append("ET\n");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R"
                        + " /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "endstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"
        };
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) {
            pdf.append(String.format("%010d 00000 n \n", off));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(Store.UTF8);
    }

    private static String pdfText(String s) {
        StringBuilder b = new StringBuilder();
        for (char c : s.toCharArray()) {
            if (c == '(' || c == ')' || c == '\\') {
                b.append('\\').append(c);
            } else {
                b.append(c >= 32 && c < 127 ? c : '?');
            }
        }
        return b.toString();
    }

    /** A PNG picture (a block pattern derived from seed). */
    public static byte[] png(int width, int height, String seed) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(draw(width, height, seed), "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A JPEG picture (a block pattern derived from seed) at quality 1..100. */
    public static byte[] jpeg(int width, int height, int quality, String seed) {
        try {
            ImageWriter writer = ImageIO.getImageWritersByFormatName("jpg").next();
            ImageWriteParam param = writer.getDefaultWriteParam();
            param.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
            param.setCompressionQuality(Math.max(1, Math.min(100, quality)) / 100f);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            MemoryCacheImageOutputStream ios = new MemoryCacheImageOutputStream(out);
            writer.setOutput(ios);
            writer.write(null, new IIOImage(draw(width, height, seed), null, null), param);
            ios.close();
            writer.dispose();
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static BufferedImage draw(int width, int height, String seed) {
        BufferedImage img = new BufferedImage(Math.max(1, width), Math.max(1, height), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        int h = seed == null ? 0 : seed.hashCode();
        g.setColor(new Color(0xEEF2F7));
        g.fillRect(0, 0, width, height);
        int cells = 12;
        int cw = Math.max(1, width / cells);
        int ch = Math.max(1, height / cells);
        g.setColor(new Color((h & 0x7F7F7F) | 0x202020));
        for (int y = 0; y < cells; y++) {
            for (int x = 0; x < cells; x++) {
                int bit = Integer.rotateLeft(h * 31 + y * 17, x) ^ (x * 7919 + y * 104729);
                if ((bit & 3) == 0 || x == 0 || y == 0 || x == cells - 1 || y == cells - 1) {
                    g.fillRect(x * cw, y * ch, cw, ch);
                }
            }
        }
        g.dispose();
        return img;
    }
}
