// Stand-in for the cloud text-to-speech service that app/flow/SpeechFetcher calls through the OpenAI-style
// client: a small HTTP server on a free loopback port of this machine, answering POST {base}/audio/speech
// (JSON {model, input, voice, response_format, speed}) with WAV audio made from the request's input text:
// spoken by Debian's espeak-ng where it is installed, else one short tone per character (pitch from the
// character), so the length follows the text. The key is not checked. SpeechFetcher's base URL is the
// system property speech.baseUrl (URL_PROPERTY); unset, it is the base URL of shared(), started on first use.
package speech;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class SpeechServer implements AutoCloseable {

    /** System property holding the speech service's base URL (ending in "/"). */
    public static final String URL_PROPERTY = "speech.baseUrl";

    static final int MAX_INPUT = 4096;
    static final int MAX_BODY = 64 * 1024;
    static final int TONE_RATE = 8000;

    private static SpeechServer shared;

    private final HttpServer server;
    private final ExecutorService executor;

    private SpeechServer(HttpServer server, ExecutorService executor) {
        this.server = server;
        this.executor = executor;
    }

    /** Starts a server on a free port of the loopback address. */
    public static SpeechServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        ExecutorService executor = Executors.newFixedThreadPool(2, r -> {
            Thread t = new Thread(r, "speech-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.createContext("/", SpeechServer::handle);
        server.setExecutor(executor);
        server.start();
        return new SpeechServer(server, executor);
    }

    /** The one server of this process, started on first use. */
    public static synchronized SpeechServer shared() {
        if (shared == null) {
            try {
                shared = start();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return shared;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Base URL in the OpenAI style: requests go to {base}audio/speech. */
    public String baseUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + port() + "/v1/";
    }

    @Override
    public void close() {
        synchronized (SpeechServer.class) {
            if (shared == this) {
                shared = null;
            }
        }
        server.stop(0);
        executor.shutdownNow();
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            if (!exchange.getRequestURI().getPath().endsWith("/audio/speech")) {
                error(exchange, 404, "Unknown path " + exchange.getRequestURI().getPath());
                return;
            }
            if (!"POST".equals(exchange.getRequestMethod())) {
                error(exchange, 405, "Use POST");
                return;
            }
            byte[] body = readAtMost(exchange.getRequestBody(), MAX_BODY + 1);
            if (body.length > MAX_BODY) {
                error(exchange, 413, "Request too large");
                return;
            }
            JsonObject request;
            try {
                JsonElement parsed = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                request = parsed.isJsonObject() ? parsed.getAsJsonObject() : null;
            } catch (RuntimeException e) {
                request = null;
            }
            if (request == null) {
                error(exchange, 400, "Body must be a JSON object");
                return;
            }
            JsonElement input = request.get("input");
            if (input == null || !input.isJsonPrimitive() || input.getAsString().trim().isEmpty()) {
                error(exchange, 400, "'input' must be a non-empty string");
                return;
            }
            String text = input.getAsString();
            if (text.length() > MAX_INPUT) {
                error(exchange, 400, "'input' is longer than " + MAX_INPUT + " characters");
                return;
            }
            double speed = 1.0;
            JsonElement speedValue = request.get("speed");
            if (speedValue != null && speedValue.isJsonPrimitive() && speedValue.getAsJsonPrimitive().isNumber()) {
                speed = Math.max(0.25, Math.min(4.0, speedValue.getAsDouble()));
            }
            byte[] audio = speak(text, speed);
            exchange.getResponseHeaders().set("Content-Type", "audio/wav");
            exchange.sendResponseHeaders(200, audio.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(audio);
            }
        } finally {
            exchange.close();
        }
    }

    /** WAV audio of the text: espeak-ng's voice where it runs, else the tone sequence. */
    public static byte[] speak(String text, double speed) {
        byte[] spoken = espeak(text, speed);
        return spoken != null ? spoken : tones(text, speed);
    }

    /** espeak-ng's WAV for the text (read from stdin, so no text is taken as an option), or null. */
    static byte[] espeak(String text, double speed) {
        Process process;
        try {
            process = new ProcessBuilder("espeak-ng", "--stdout", "--stdin",
                    "-s", String.valueOf(Math.round(175 * speed)))
                    .redirectError(ProcessBuilder.Redirect.DISCARD)
                    .start();
        } catch (IOException e) {
            return null;
        }
        try {
            try (OutputStream in = process.getOutputStream()) {
                in.write(text.getBytes(StandardCharsets.UTF_8));
            }
            byte[] wav = process.getInputStream().readAllBytes();
            if (!process.waitFor(30, TimeUnit.SECONDS) || process.exitValue() != 0 || wav.length <= 44) {
                return null;
            }
            return fixSizes(wav);
        } catch (IOException e) {
            return null;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        } finally {
            process.destroy();
        }
    }

    /** espeak-ng writes to a pipe with unknown sizes in the header; put in the real ones. */
    static byte[] fixSizes(byte[] wav) {
        ByteBuffer buffer = ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN);
        if (new String(wav, 0, 4, StandardCharsets.US_ASCII).equals("RIFF")
                && new String(wav, 36, 4, StandardCharsets.US_ASCII).equals("data")) {
            buffer.putInt(4, wav.length - 8);
            buffer.putInt(40, wav.length - 44);
        }
        return wav;
    }

    /** 16-bit mono WAV: per character a tone of 90 ms (spaces are silence), then 50 ms of silence. */
    static byte[] tones(String text, double speed) {
        int perChar = (int) (TONE_RATE * 0.09 / speed);
        int gap = TONE_RATE / 20;
        int count = text.codePointCount(0, text.length());
        int samples = count * perChar + gap;
        ByteBuffer pcm = ByteBuffer.allocate(samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        text.codePoints().forEach(cp -> {
            double freq = Character.isWhitespace(cp) ? 0 : 220 + (cp % 48) * 15;
            for (int i = 0; i < perChar; i++) {
                double envelope = Math.min(1.0, Math.min(i, perChar - i) / (TONE_RATE * 0.01));
                double value = freq == 0 ? 0 : Math.sin(2 * Math.PI * freq * i / TONE_RATE) * envelope * 0.5;
                pcm.putShort((short) (value * Short.MAX_VALUE));
            }
        });
        return wav(pcm.array(), TONE_RATE);
    }

    static byte[] wav(byte[] pcm, int rate) {
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + pcm.length)
                .put("WAVE".getBytes(StandardCharsets.US_ASCII))
                .put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2)
                .putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(pcm.length);
        ByteArrayOutputStream out = new ByteArrayOutputStream(44 + pcm.length);
        out.writeBytes(header.array());
        out.writeBytes(pcm);
        return out.toByteArray();
    }

    private static byte[] readAtMost(InputStream in, int limit) throws IOException {
        return in.readNBytes(limit);
    }

    private static void error(HttpExchange exchange, int status, String message) throws IOException {
        JsonObject detail = new JsonObject();
        detail.addProperty("message", message);
        detail.addProperty("type", "invalid_request_error");
        JsonObject body = new JsonObject();
        body.add("error", detail);
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
