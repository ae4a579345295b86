package contract;

public interface SkillView2 {
}
