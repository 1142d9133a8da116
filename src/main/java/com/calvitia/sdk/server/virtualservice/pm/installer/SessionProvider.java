package com.calvitia.sdk.server.virtualservice.pm.installer;

/**
 * 获取session会话
 */
public interface SessionProvider {
    /**
     * 根据sessionId获取指定session
     * @param sessionId id
     * @return the session
     */
    PackageInstallerSession getSession(int sessionId);
}
