/*
 * Runs once at class load: sets INIT_STATUS to 0, then fills a local HashMap from digest names to
 * objects, preparing several x7 instances along the way.
 */
package app.crypto.digest;

import T1.f_2;
import T1.l_2;

import c2.u_2;

import java.util.HashMap;

import w7.d_2;

import x7.c_2;
import x7.e_2;
import x7.g;
import x7.h;

public abstract class DigestRegistry {
    public static final int INIT_STATUS;

    static {
        INIT_STATUS = 0;
        HashMap map = new HashMap<>();
        // Each prepared instance goes through the same order: construct, assign its working array,
        // pass to G1.a_2.u, call d_2.a(), then call i(), or k() for the x7.f_2 one.
        c_2 md5 = new c_2();
        md5.h = new int[16];
        G1.a_2.u(md5);
        d_2.a();
        md5.i();
        map.put("MD5", new n1.d_2(1));
        x7.d_2 sha1 = new x7.d_2();
        sha1.i = new int[80];
        G1.a_2.u(sha1);
        d_2.a();
        sha1.i();
        map.put("SHA-1", new p1.a_2(1));
        e_2 sha224 = new e_2(0);
        sha224.m = new int[64];
        G1.a_2.u(sha224);
        d_2.a();
        sha224.i();
        map.put("SHA-224", new v1.c_2());
        new e_2(1);
        map.put("SHA-256", new f_2());
        x7.f_2 sha384 = new x7.f_2(0);
        G1.a_2.u(sha384);
        d_2.a();
        sha384.k();
        map.put("SHA-384", new l_2(2));
        new x7.f_2(1);
        map.put("SHA-512", new u_2(2));
        // The last six keys are not literals but come from c() on g and h instances built with the
        // shown arguments.
        map.put(new g(224, 0).c(), new d4.f_2());
        map.put(new g(256).c(), new n1.c_2(2));
        map.put(new g(384).c(), new n1.d_2(2));
        map.put(new g(512).c(), new u_2(1));
        map.put(new h(128, 0).c(), new d4.f_2());
        map.put(new h(256).c(), new n1.c_2(1));
    }
}
