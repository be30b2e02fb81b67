// Stand-in for the bank's back ends (account, trading, info, news, pulse, ws, rescue) that the
// Mivetix framework calls; they can't be had. The documents that the stand-in server writes: the
// mailbox's documents, the AnalyseIt reports, the newsroom's reports and the termsheets.
package com.mivetix.standin;

import java.nio.charset.StandardCharsets;

/**
 * A one-page PDF 1.4 of text lines in Helvetica, written from an item's data; its cross-reference
 * table gives the offsets at which its objects stand.
 */
final class Pdf {

    private Pdf() {}

    /** The lines, the title first, as a PDF answer. */
    static Reply reply(String... lines) {
        return Reply.bytes(write(lines), "application/pdf");
    }

    /** The address of a document at that path (from the root) on this server, as the request reached it. */
    static String url(Request req, String path) {
        return "http://" + req.header("Host") + path;
    }

    static byte[] write(String... lines) {
        final StringBuilder text = new StringBuilder("BT /F1 12 Tf 16 TL 56 800 Td");
        for (String line : lines) {
            text.append(" (").append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '");
        }
        text.append(" ET");
        final String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"};
        // One byte a character (ISO 8859-1), so a length in characters is one in bytes
        final StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        final StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        final int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
