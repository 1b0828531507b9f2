// Stand-in for org.chromium.support_lib_boundary.ScriptHandlerBoundaryInterface (androidx.webkit): removes a document-start script.
package org.chromium.support_lib_boundary;

public interface ScriptHandlerBoundaryInterface {
    void remove();
}
