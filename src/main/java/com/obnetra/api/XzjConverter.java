/*
 * Converts Retrofit response bodies from a JSON envelope into typed values with Gson, and request
 * objects into JSON bodies. fromBody reads the whole body as text and checks the envelope's "code"
 * member. For code 200 it hands the "data" member to Gson; for any other code it throws a
 * ConversionException carrying the code and "msg". toBody serializes with the configured encoding
 * and wraps the bytes in a JsonTypedOutput whose MIME type names that same encoding.
 */
package com.obnetra.api;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;

import retrofit.converter.ConversionException;
import retrofit.converter.Converter;
import retrofit.mime.MimeUtil;
import retrofit.mime.TypedInput;
import retrofit.mime.TypedOutput;

public class XzjConverter implements Converter {
    private final Gson gson;
    /**
     * Charset for outgoing bodies only; incoming bodies use the charset parsed from their own MIME
     * type.
     */
    private String encoding; //编码
    private JsonParser jsonParser = new JsonParser();

    public XzjConverter(Gson gson, String encoding) {
        this.gson = gson;
        this.encoding = encoding;
    }

    public XzjConverter(Gson gson) {
        this(gson, "UTF-8");
    }

    @Override
    public Object fromBody(TypedInput body, Type type) throws ConversionException {
        // UTF-8 is the default only when the body has no MIME type at all; otherwise parseCharset
        // decides.
        String charset = "UTF-8";
        if (body.mimeType() != null) {
            charset = MimeUtil.parseCharset(body.mimeType());
        }
        InputStreamReader isr = null;
        try {
            isr = new InputStreamReader(body.in(), charset);
            BufferedReader bReader = new BufferedReader(isr);
            StringBuilder stringBuilder = new StringBuilder();
            String resString;
            String line;
            // readLine strips line breaks, so the parsed text is the lines joined with nothing
            // between them.
            while ((line = bReader.readLine()) != null) {
                stringBuilder.append(line);
            }
            resString = stringBuilder.toString();
            JsonObject json = (JsonObject) jsonParser.parse(resString);
            int code = json.get("code").getAsInt();
            // The code and msg are concatenated with no separator: {"code":404,"msg":"x"} gives
            // the message "404x".
            if (code != 200) {
                String msg = json.get("msg").getAsString();
                throw new ConversionException(new RuntimeException(code + msg));
            }
            JsonElement data = json.get("data");
            // The data member is turned back into a string and parsed by gson, so the configured
            // Gson adapters apply to the payload alone, never to the envelope.
            return gson.fromJson(data.toString(), type);
        } catch (IOException e) {
            throw new ConversionException(e);
        } catch (JsonParseException e) {
            throw new ConversionException(e);
        } finally {
            // Closing the reader also closes the body stream, and a failure on close is ignored so
            // that it cannot replace the result or the first exception.
            if (isr != null) {
                try {
                    isr.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    @Override
    public TypedOutput toBody(Object object) {
        try {
            return new JsonTypedOutput(gson.toJson(object).getBytes(encoding), encoding);
        } catch (UnsupportedEncodingException e) {
            // The encoding comes from the constructor, so an unknown charset name surfaces here as
            // an AssertionError, not as a checked exception.
            throw new AssertionError(e);
        }
    }

    /**
     * Holds bytes that are already encoded, so length() is known before writing and writeTo sends
     * exactly those bytes.
     */
    private static class JsonTypedOutput implements TypedOutput {
        private final byte[] jsonBytes;
        private final String mimeType;

        JsonTypedOutput(byte[] jsonBytes, String encode) {
            this.jsonBytes = jsonBytes;
            this.mimeType = "application/json; charset=" + encode;
        }

        @Override public String fileName() {
            return null;
        }

        @Override public String mimeType() {
            return mimeType;
        }

        @Override public long length() {
            return jsonBytes.length;
        }

        @Override public void writeTo(OutputStream out) throws IOException {
            out.write(jsonBytes);
        }
    }
}
