package standin;

class NewsApi {
    static void register(StandInServer s) {
    }
}
