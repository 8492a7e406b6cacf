// Stand-in for the OAID library (com.github.gzuliyujiang.oaid), which is not served on Maven
// Central.
package com.github.gzuliyujiang.oaid;

public interface IGetter {
    void onOAIDGetComplete(String oaid);

    void onOAIDGetError(Throwable error);
}
