/*
 * Names loading steps; GameLoader's callback treats only GetMGInfo specially.
 */
package app.loading;

public enum LoadStep {
    GetMGInfo,
    LoadCore,
    LoadPackage,
    LoadPlugin,
    LoadGame,
}
