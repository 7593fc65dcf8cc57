/*
 * Builds the HTTP/2 header list for an outgoing gRPC request. The fixed pseudo-headers and
 * transport headers come first, then the caller's metadata entries. createRequestHeaders first
 * strips three keys from the metadata object it is given. Two of them, S_2.j and S_2.l, are the
 * names of the content-type and user-agent entries it adds itself. appendHeaders then copies the
 * remaining name/value pairs. The constant Header objects are built once in the static block and
 * shared by every call.
 */
package grpc.http2;

import bytes.ByteString;

import checks.Checks;

import framed.Header;

import io.grpc.internal.S0_2;
import io.grpc.internal.S_2;

import java.util.ArrayList;
import java.util.List;

abstract class GrpcHeaders {
    public static final Header httpScheme;

    public static final Header getMethod;
    public static final Header grpcContentType;
    public static final Header httpsScheme;
    public static final Header postMethod;
    public static final Header trailersTe;

    static {
        httpsScheme = new Header(
            Header.SCHEME,
            "https"
        );
        httpScheme = new Header(
            Header.SCHEME,
            "http"
        );
        postMethod = new Header(Header.METHOD, "POST");
        getMethod = new Header(Header.METHOD, "GET");
        grpcContentType = new Header(
            S_2.j.d(),
            "application/grpc"
        );
        trailersTe = new Header("te", "trailers");
    }

    private static List appendHeaders(List<Header> list, io.grpc.r_2 metadata) {
        // The array alternates names and values: a name at index i, its value at i + 1. Six
        // entries give three pairs, read at indexes 0, 2 and 4.
        byte[][] headerBytes = S0_2.d(metadata);
        int i = 0;
        while (i < headerBytes.length) {
            ByteString name = ByteString.of(headerBytes[i]);
            // names starting with ':' (58) are pseudo-headers and are skipped
            if (name.size() != 0 && name.getByte(0) != 58) {
                list.add(
                    new Header(name, ByteString.of(headerBytes[i + 1]))
                );
            }
            i += 2;
        }
        return list;
    }

    /**
     * Pseudo-headers (scheme, method, authority, path) are added before regular headers, because
     * HTTP/2 requires them to come first in a header block.
     */
    public static List createRequestHeaders(final io.grpc.r_2 metadata, String defaultPath, String authority, String userAgent, boolean useGet, boolean usePlaintext) {
        Checks.notNull(metadata, "headers");
        Checks.notNull(defaultPath, "defaultPath");
        Checks.notNull(authority, "authority");
        removeReservedHeaders(metadata);

        // 7 fixed entries are added below before the metadata entries
        ArrayList arrayList = new ArrayList(io.grpc.k_2.a(metadata) + 7);
        // usePlaintext picks the http scheme, otherwise https. useGet likewise picks GET over
        // POST.
        if (usePlaintext) {
            arrayList.add(httpScheme);
        } else {
            arrayList.add(httpsScheme);
        }
        if (useGet) {
            arrayList.add(getMethod);
        } else {
            arrayList.add(postMethod);
        }
        arrayList.add(
            new Header(Header.AUTHORITY, authority)
        );
        arrayList.add(
            new Header(Header.PATH, defaultPath)
        );
        arrayList.add(
            new Header(S_2.l.d(), userAgent)
        );
        arrayList.add(grpcContentType);
        // gRPC requires te: trailers on requests.
        arrayList.add(trailersTe);
        return appendHeaders(arrayList, metadata);
    }

    /**
     * This modifies the caller's metadata in place, so the caller's object no longer holds these
     * keys afterwards.
     */
    private static void removeReservedHeaders(io.grpc.r_2 metadata) {
        metadata.e(S_2.j);
        metadata.e(S_2.k);
        metadata.e(S_2.l);
    }
}
