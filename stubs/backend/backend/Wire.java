// Stand-in for the app's backend server, which can't be had: request-body parsing and placeholder images.
package backend;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/** Small helpers: a multipart/form-data parser, a form parser and a solid-colour PNG writer. */
final class Wire {
  private static final Pattern BOUNDARY = Pattern.compile("(?i)boundary=\"?([^\";]+)\"?");
  private static final Pattern DISPOSITION = Pattern.compile("(?i)(?:^|;)\\s*(name|filename)=\"([^\"]*)\"");

  private Wire() {
  }

  /** One part of a multipart body: its name, the file name if it is a file, its type and bytes. */
  static final class Part {
    final String name;
    final String filename;
    final String contentType;
    final byte[] data;

    Part(String name, String filename, String contentType, byte[] data) {
      this.name = name;
      this.filename = filename;
      this.contentType = contentType;
      this.data = data;
    }

    String text() {
      return new String(data, StandardCharsets.UTF_8);
    }
  }

  /** Parses a multipart/form-data body into its parts by name; throws IllegalArgumentException if malformed. */
  static Map<String, Part> multipart(String contentType, byte[] body) {
    Matcher b = BOUNDARY.matcher(contentType == null ? "" : contentType);
    if (contentType == null || !contentType.toLowerCase().startsWith("multipart/form-data") || !b.find()) {
      throw new IllegalArgumentException("The request is not multipart/form-data.");
    }
    byte[] first = ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
    byte[] next = ("\r\n--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
    byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
    Map<String, Part> parts = new LinkedHashMap<>();
    int pos = indexOf(body, first, 0);
    int delimLength = first.length;
    while (pos >= 0) {
      int start = pos + delimLength;
      if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
        return parts;
      }
      start += 2;
      int end = indexOf(body, next, start);
      int headEnd = indexOf(body, blank, start);
      if (end < 0 || headEnd < 0 || headEnd > end) {
        throw new IllegalArgumentException("The multipart body is malformed.");
      }
      String name = null, filename = null, type = null;
      for (String line : new String(body, start, headEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
        int colon = line.indexOf(':');
        if (colon < 0) {
          continue;
        }
        String header = line.substring(0, colon).trim(), value = line.substring(colon + 1).trim();
        if (header.equalsIgnoreCase("Content-Type")) {
          type = value;
        } else if (header.equalsIgnoreCase("Content-Disposition")) {
          Matcher d = DISPOSITION.matcher(value);
          while (d.find()) {
            if (d.group(1).equalsIgnoreCase("name")) {
              name = d.group(2);
            } else {
              filename = d.group(2);
            }
          }
        }
      }
      if (name == null) {
        throw new IllegalArgumentException("A multipart part has no name.");
      }
      parts.put(name, new Part(name, filename, type, Arrays.copyOfRange(body, headEnd + blank.length, end)));
      pos = end;
      delimLength = next.length;
    }
    throw new IllegalArgumentException("The multipart body has no closing boundary.");
  }

  /** Parses an application/x-www-form-urlencoded body. */
  static Map<String, String> form(byte[] body) {
    Map<String, String> fields = new LinkedHashMap<>();
    for (String pair : new String(body, StandardCharsets.US_ASCII).split("&")) {
      if (pair.isEmpty()) {
        continue;
      }
      int eq = pair.indexOf('=');
      fields.put(decode(eq < 0 ? pair : pair.substring(0, eq), true), eq < 0 ? "" : decode(pair.substring(eq + 1), true));
    }
    return fields;
  }

  /** Percent-decodes; a '+' means a space only in form bodies, not in paths. */
  static String decode(String s, boolean plusIsSpace) {
    try {
      return URLDecoder.decode(plusIsSpace ? s : s.replace("+", "%2B"), "UTF-8");
    } catch (UnsupportedEncodingException | IllegalArgumentException e) {
      throw new IllegalArgumentException("Bad percent-encoding: " + s);
    }
  }

  /** A size x size PNG of one colour. */
  static byte[] png(int rgb, int size) {
    try {
      ByteArrayOutputStream pixels = new ByteArrayOutputStream();
      try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
        for (int y = 0; y < size; y++) {
          z.write(0);
          for (int x = 0; x < size; x++) {
            z.write(rgb >> 16);
            z.write(rgb >> 8);
            z.write(rgb);
          }
        }
      }
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      DataOutputStream out = new DataOutputStream(bytes);
      out.write(new byte[]{(byte) 137, 'P', 'N', 'G', '\r', '\n', 26, '\n'});
      ByteArrayOutputStream header = new ByteArrayOutputStream();
      DataOutputStream h = new DataOutputStream(header);
      h.writeInt(size);
      h.writeInt(size);
      h.write(new byte[]{8, 2, 0, 0, 0});
      chunk(out, "IHDR", header.toByteArray());
      chunk(out, "IDAT", pixels.toByteArray());
      chunk(out, "IEND", new byte[0]);
      return bytes.toByteArray();
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }

  private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
    byte[] t = type.getBytes(StandardCharsets.US_ASCII);
    CRC32 crc = new CRC32();
    crc.update(t);
    crc.update(data);
    out.writeInt(data.length);
    out.write(t);
    out.write(data);
    out.writeInt((int) crc.getValue());
  }

  private static int indexOf(byte[] hay, byte[] needle, int from) {
    outer:
    for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
      for (int j = 0; j < needle.length; j++) {
        if (hay[i + j] != needle[j]) {
          continue outer;
        }
      }
      return i;
    }
    return -1;
  }
}
