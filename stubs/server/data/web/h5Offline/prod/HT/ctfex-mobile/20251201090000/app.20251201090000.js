// Server stand-in: the script of the news-detail offline package 20251201090000: names the article and its module of the page's route (after '#').
var query = location.hash.split('?')[1] || '';
var args = {};
query.split('&').forEach(function (pair) { var kv = pair.split('='); if (kv[0]) args[kv[0]] = decodeURIComponent(kv[1] || ''); });
document.getElementById('article').textContent = args.id ? 'Article ' + args.id : 'No article';
document.getElementById('module').textContent = args.module ? 'From ' + args.module + ' news' : '';
