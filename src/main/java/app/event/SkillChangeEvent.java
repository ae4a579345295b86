package app.event;

/**
 * Posted after a skill was added or changed.
 */
public class SkillChangeEvent {
}
