// Stand-in for the game runtime SDK's ISudFSTAPP: the app side of a running game.
package tech.renlefen.mgp.core;

public interface ISudFSTAPP {
}
