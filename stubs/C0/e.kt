// Stand-in for the scrambled indexed-string call (`C0.e(index)`) that gives SpeechFetcher its API token. The
// real call decodes a hidden string; this stand-in decodes nothing and returns an empty string (no secret):
// the local speech stand-in (speech/SpeechServer) needs no key.
package C0

fun e(index: Int): String = ""
