// Stand-in for the game runtime SDK's InitASRParamModel: speech recognition settings passed to an ASR engine.
package tech.renlefen.mgp.asr.base.model;

public class InitASRParamModel {
}
